/*
 * Binds the activity_webview layout: a ConstraintLayout root holding a title TextView, a Toolbar
 * and a WebView. inflate creates the tree, optionally attaches it to a parent, and calls bind.
 * bind resolves the three children by id in order and returns the holder only when each is
 * present. A missing child stops binding with a NullPointerException naming its id, and getRoot
 * exposes the root as content.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Toolbar tvToolbar;

    @NonNull
    public final WebView webView;

    public ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
            @NonNull Toolbar tvToolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvToolbar = tvToolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root instead of parent; the addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after a break the error can name the view that
        // was absent.
        int id;
        missingId: {
            // Order is tv_title, tv_toolbar, webView. If the toolbar and WebView are both missing,
            // the message names tv_toolbar.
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

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityWebviewBinding((ConstraintLayout) rootView, tvTitle, tvToolbar,
                    webView);
        }
        // Turns the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
