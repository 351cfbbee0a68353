/*
 * Wraps the activity_size_list layout in an object with one final field per view it needs: the
 * root, a RecyclerView, a title TextView and a Toolbar. inflate creates the tree, attaches it to a
 * parent only on request, and delegates to bind. bind requires every listed child to be present,
 * and it raises a NullPointerException carrying the resource name of the first one it cannot find.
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

public final class ActivitySizeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Toolbar tvToolbar;

    public ActivitySizeListBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ActivitySizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySizeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root instead of parent, which is
        // the view that bind expects.
        View root = inflater.inflate(R.layout.activity_size_list, parent, false);
        // When this is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySizeListBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so on failure the error names the child that
        // was missing. If only tv_toolbar is absent, listView and tv_title pass and the message
        // names tv_toolbar.
        int id;
        missingId: {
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

            // The cast assumes the layout's root element is a LinearLayoutCompat.
            return new ActivitySizeListBinding((LinearLayoutCompat) rootView, listView, tvTitle,
                    tvToolbar);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
