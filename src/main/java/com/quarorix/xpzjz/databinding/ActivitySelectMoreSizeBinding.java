/*
 * Holds typed references to the views of the activity_select_more_size_ layout so callers need no
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the list, the button, the title and the toolbar by id, and builds the holder only when
 * all four are found. Otherwise it throws and names the first id it could not find. getRoot hands
 * back the root view for use as the screen's content.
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

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

public final class ActivitySelectMoreSizeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MaterialButton sureBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Toolbar tvToolbar;

    public ActivitySelectMoreSizeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView listView, @NonNull MaterialButton sureBtn,
            @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.sureBtn = sureBtn;
        this.tvTitle = tvTitle;
        this.tvToolbar = tvToolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root instead of parent,
        // while parent still supplies layout params. Attaching happens separately below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.activity_select_more_size_, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMoreSizeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // For example, if sure_btn and tv_title are both absent, the error names sure_btn because
        // it is checked first.
        int id;
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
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

            // Every lookup succeeded at this point; the cast needs the root to be a
            // LinearLayoutCompat, or it throws ClassCastException.
            return new ActivitySelectMoreSizeBinding((LinearLayoutCompat) rootView, listView,
                    sureBtn, tvTitle, tvToolbar);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
