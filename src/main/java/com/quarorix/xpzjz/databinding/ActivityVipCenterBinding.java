/*
 * Binds the activity_vip_center layout to typed fields: the ConstraintLayout root, three
 * ConstraintLayout panels with matching title TextViews, a navigation bar made of a
 * RelativeLayout, an ImageView and a TextView, and a MaterialButton. inflate builds the tree,
 * attaches it to a parent only on request, and passes the root to bind. bind resolves ten ids in a
 * fixed order and builds the holder only if all are found. The first absent id aborts binding with
 * a NullPointerException that carries its resource name.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

/**
 * Fields are final and non-null once bind returns, because construction happens only after every
 * lookup succeeds.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout180;

    @NonNull
    public final ConstraintLayout layout360;

    @NonNull
    public final ConstraintLayout layout90;

    @NonNull
    public final ImageView navLeftItem;

    @NonNull
    public final TextView navTitle;

    @NonNull
    public final RelativeLayout navView;

    @NonNull
    public final MaterialButton openBtn;

    @NonNull
    public final TextView title180;

    @NonNull
    public final TextView title360;

    @NonNull
    public final TextView title90;

    /**
     * Takes already-resolved views in the same order as the fields; it performs no lookups of its
     * own.
     */
    public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout180, @NonNull ConstraintLayout layout360,
            @NonNull ConstraintLayout layout90, @NonNull ImageView navLeftItem,
            @NonNull TextView navTitle, @NonNull RelativeLayout navView,
            @NonNull MaterialButton openBtn, @NonNull TextView title180,
            @NonNull TextView title360, @NonNull TextView title90) {
        this.rootView = rootView;
        this.layout180 = layout180;
        this.layout360 = layout360;
        this.layout90 = layout90;
        this.navLeftItem = navLeftItem;
        this.navTitle = navTitle;
        this.navView = navView;
        this.openBtn = openBtn;
        this.title180 = title180;
        this.title360 = title360;
        this.title90 = title90;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's own root, which bind requires;
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        // A true attachToParent with a null parent would fail at addView, so callers must pair
        // them correctly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the failure path below reports exactly which view
        // was not found.
        int id;
        missingId: {
            // Checks run from the three layouts to the navigation views and then the button and
            // titles. For example, if nav_title and title_90 are both missing, the error names
            // nav_title because it is checked earlier.
            id = R.id.layout_180;
            ConstraintLayout layout180 = ViewBindings.findChildViewById(rootView, id);
            if (layout180 == null) {
                break missingId;
            }

            id = R.id.layout_360;
            ConstraintLayout layout360 = ViewBindings.findChildViewById(rootView, id);
            if (layout360 == null) {
                break missingId;
            }

            id = R.id.layout_90;
            ConstraintLayout layout90 = ViewBindings.findChildViewById(rootView, id);
            if (layout90 == null) {
                break missingId;
            }

            id = R.id.nav_left_item;
            ImageView navLeftItem = ViewBindings.findChildViewById(rootView, id);
            if (navLeftItem == null) {
                break missingId;
            }

            id = R.id.nav_title;
            TextView navTitle = ViewBindings.findChildViewById(rootView, id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.nav_view;
            RelativeLayout navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.open_btn;
            // A view under open_btn that is not a MaterialButton triggers a ClassCastException at
            // this assignment, not the missing-view error.
            MaterialButton openBtn = ViewBindings.findChildViewById(rootView, id);
            if (openBtn == null) {
                break missingId;
            }

            id = R.id.title_180;
            TextView title180 = ViewBindings.findChildViewById(rootView, id);
            if (title180 == null) {
                break missingId;
            }

            id = R.id.title_360;
            TextView title360 = ViewBindings.findChildViewById(rootView, id);
            if (title360 == null) {
                break missingId;
            }

            id = R.id.title_90;
            TextView title90 = ViewBindings.findChildViewById(rootView, id);
            if (title90 == null) {
                break missingId;
            }

            // All ten children were found; the root itself must be a ConstraintLayout for this
            // cast.
            return new ActivityVipCenterBinding((ConstraintLayout) rootView, layout180, layout360,
                    layout90, navLeftItem, navTitle, navView, openBtn, title180, title360, title90);
        }
        // Reached only by a break. The stored id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
