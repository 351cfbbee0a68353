/*
 * Binds the activity_take_photo layout, whose only bound view is its ConstraintLayout root.
 * inflate creates the tree, attaches it to a parent on request, and passes it to bind, which wraps
 * the root without any child lookups.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarorix.xpzjz.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root rather than parent; attaching happens
        // below only when asked.
        View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
        // No child lookup dereferences rootView here, and casting null succeeds, so without this
        // check a null root would yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityTakePhotoBinding((ConstraintLayout) rootView);
    }
}
