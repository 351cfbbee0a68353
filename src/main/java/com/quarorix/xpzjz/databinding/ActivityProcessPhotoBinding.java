/*
 * Binds the activity_process_photo layout, which has a ConstraintLayout root and thirteen required
 * children. The children include a RecyclerView, a SeekBar, a TabLayout, images, text views and
 * several layout containers. The inflate overloads inflate the layout and funnel into bind, and
 * bind can also wrap a view tree created elsewhere. bind fetches each child by id in a fixed
 * sequence and constructs the binding only after all are found; a single absent id ends the lookup
 * and throws naming it. Every reference is final and assigned once in the constructor.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quarorix.xpzjz.R;

public final class ActivityProcessPhotoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts its argument to ConstraintLayout, so
   * another root class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView editListView;

  @NonNull
  public final ImageView editSliderRight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCancelBtn;

  @NonNull
  public final ImageView navLeftItem;

  @NonNull
  public final TextView navRight;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the fourteen references exactly as given; only bind checks beforehand that none is
   * missing.
   */
  public ActivityProcessPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editListView, @NonNull ImageView editSliderRight,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout layoutCancelBtn, @NonNull ImageView navLeftItem,
      @NonNull TextView navRight, @NonNull TextView navTitle, @NonNull RelativeLayout navView,
      @NonNull TextView numText, @NonNull RelativeLayout rlBar, @NonNull SeekBar sb,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.editListView = editListView;
    this.editSliderRight = editSliderRight;
    this.ivPhoto = ivPhoto;
    this.layoutBottomView = layoutBottomView;
    this.layoutCancelBtn = layoutCancelBtn;
    this.navLeftItem = navLeftItem;
    this.navRight = navRight;
    this.navTitle = navTitle;
    this.navView = navView;
    this.numText = numText;
    this.rlBar = rlBar;
    this.sb = sb;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false so that the parent only supplies
    // layout params; when attachToParent is true, addView attaches the root and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_process_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The sequence runs from edit_list_view to tab_layout; when several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.edit_list_view;
      RecyclerView editListView = ViewBindings.findChildViewById(rootView, id);
      if (editListView == null) {
        break missingId;
      }

      id = R.id.edit_slider_right;
      ImageView editSliderRight = ViewBindings.findChildViewById(rootView, id);
      if (editSliderRight == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, so ivPhoto, layout_bottom_View and rlBar keep their
      // mixed casing in the layout.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_cancel_btn;
      LinearLayout layoutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelBtn == null) {
        break missingId;
      }

      id = R.id.nav_left_item;
      ImageView navLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (navLeftItem == null) {
        break missingId;
      }

      id = R.id.nav_right;
      TextView navRight = ViewBindings.findChildViewById(rootView, id);
      if (navRight == null) {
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

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.sb;
      // The generic lookup result is cast to the local's type on assignment, so a non-SeekBar view
      // under sb raises ClassCastException here rather than the missing-view error.
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityProcessPhotoBinding((ConstraintLayout) rootView, editListView,
          editSliderRight, ivPhoto, layoutBottomView, layoutCancelBtn, navLeftItem, navRight,
          navTitle, navView, numText, rlBar, sb, tabLayout);
    }
    // For example, if everything through num_text exists but rlBar is absent, id last held
    // R.id.rlBar, and getResourceName turns it into the full name that the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
