/*
 * Gives typed access to the views of the activity_userinfo layout: the LinearLayoutCompat root,
 * three LinearLayout rows, the title and toolbar, a RoundedImageView icon, three TextViews and
 * another LinearLayout. inflate creates the tree without letting the inflater attach it,
 * optionally adds it to a parent, then calls bind. bind checks ten ids in a fixed order, and any
 * single absence aborts the whole binding with a NullPointerException that names that id. Only
 * when all ten resolve is the holder built, with each field set once and never changed. getRoot
 * returns the root for use as content.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is final and is set only by the constructor, which bind calls after every lookup has
 * returned a non-null view.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout layoutUserId;

    @NonNull
    public final LinearLayout layoutUserMobile;

    @NonNull
    public final LinearLayout layoutUserName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Toolbar tvToolbar;

    @NonNull
    public final RoundedImageView userIcon;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userMobile;

    @NonNull
    public final TextView userName;

    @NonNull
    public final LinearLayout userinfoIcon;

    /**
     * Takes views that the caller has already resolved; unlike bind, it does not look anything up.
     */
    public ActivityUserinfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout layoutUserId, @NonNull LinearLayout layoutUserMobile,
            @NonNull LinearLayout layoutUserName, @NonNull TextView tvTitle,
            @NonNull Toolbar tvToolbar, @NonNull RoundedImageView userIcon,
            @NonNull TextView userId, @NonNull TextView userMobile, @NonNull TextView userName,
            @NonNull LinearLayout userinfoIcon) {
        this.rootView = rootView;
        this.layoutUserId = layoutUserId;
        this.layoutUserMobile = layoutUserMobile;
        this.layoutUserName = layoutUserName;
        this.tvTitle = tvTitle;
        this.tvToolbar = tvToolbar;
        this.userIcon = userIcon;
        this.userId = userId;
        this.userMobile = userMobile;
        this.userName = userName;
        this.userinfoIcon = userinfoIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root, not parent, so bind
        // wraps the correct view. Parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the ten lookups, so after a break it still holds the id
        // of the view that failed.
        int id;
        missingId: {
            // The order runs from the three row layouts, through the title and toolbar, to the
            // icon, the three text fields and userinfo_icon. The earliest missing id in this order
            // is the one reported. For example, if user_icon and user_name are both absent, the
            // error names user_icon.
            id = R.id.layout_user_id;
            LinearLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserId == null) {
                break missingId;
            }

            id = R.id.layout_user_mobile;
            LinearLayout layoutUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserMobile == null) {
                break missingId;
            }

            id = R.id.layout_user_name;
            LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserName == null) {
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

            id = R.id.user_icon;
            // The lookup result is typed by assignment, so a view with this id that is not a
            // RoundedImageView fails with ClassCastException rather than the missing-view error.
            RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.user_mobile;
            TextView userMobile = ViewBindings.findChildViewById(rootView, id);
            if (userMobile == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userinfo_icon;
            LinearLayout userinfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (userinfoIcon == null) {
                break missingId;
            }

            // Reached only when all ten views exist. The root must be a LinearLayoutCompat, or the
            // cast throws.
            return new ActivityUserinfoBinding((LinearLayoutCompat) rootView, layoutUserId,
                    layoutUserMobile, layoutUserName, tvTitle, tvToolbar, userIcon, userId,
                    userMobile, userName, userinfoIcon);
        }
        // Only a break reaches here. The numeric id becomes its full resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
