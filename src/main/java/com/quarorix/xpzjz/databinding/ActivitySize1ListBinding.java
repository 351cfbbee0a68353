/*
 * Binds the activity_size1_list layout to typed fields: a LinearLayoutCompat root, a RecyclerView
 * list, a title TextView and a Toolbar. inflate builds the tree without attaching it through the
 * inflater, optionally adds it to a parent, then calls bind. bind resolves each child by id in a
 * fixed order and fails fast with a NullPointerException naming the first absent view. The
 * returned holder's getRoot gives the view to install as content.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ActivitySize1ListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Toolbar tvToolbar;

    public ActivitySize1ListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView listView, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.tvTitle = tvTitle;
        this.tvToolbar = tvToolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySize1ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySize1ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than parent; the manual
        // addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_size1_list, parent, false);
        // parent may be null only while attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySize1ListBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup that just ran, so the error path can report which
        // view was missing.
        int id;
        missingId: {
            // Lookups run in order listView, tv_title, tv_toolbar; the first one that returns null
            // ends the block.
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar;
            Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new ActivitySize1ListBinding((LinearLayoutCompat) rootView, listView, tvTitle,
                    tvToolbar);
        }
        // Reached only through a break, so id is the id of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
