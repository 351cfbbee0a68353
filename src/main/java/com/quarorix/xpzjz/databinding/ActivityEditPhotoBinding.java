/*
 * Holds typed references to the fifteen views of the photo-editing layout: the root and fourteen
 * children. Both inflate overloads end in bind, and bind can also be called on an existing view
 * tree. bind looks up each child by id in a fixed order and builds the object only when all
 * fourteen are found. Otherwise it throws, naming the first missing id. The fields are final and
 * set only in the constructor, so a binding keeps pointing at the tree it was built from.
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
import com.quarorix.xpzjz.ui.view.RelativeImageView;

/**
 * 编辑照片界面
 */
public final class ActivityEditPhotoBinding implements ViewBinding {
  /**
   * Same instance that getRoot returns; it is typed as ConstraintLayout because bind casts the
   * root view to that type.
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
  public final RelativeImageView relativeIv;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editListView, @NonNull ImageView editSliderRight,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout layoutCancelBtn, @NonNull ImageView navLeftItem,
      @NonNull TextView navRight, @NonNull TextView navTitle, @NonNull RelativeLayout navView,
      @NonNull TextView numText, @NonNull RelativeImageView relativeIv,
      @NonNull RelativeLayout rlBar, @NonNull SeekBar sb, @NonNull TabLayout tabLayout) {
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
    this.relativeIv = relativeIv;
    this.rlBar = rlBar;
    this.sb = sb;
    this.tabLayout = tabLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached and its layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is attached by the addView
   * below; with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a non-null parent only supplies matching layout parameters;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so only the first missing view in
    // this order is reported; if nav_title and tab_layout were both absent, the message would name
    // nav_title.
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

      id = R.id.relativeIv;
      RelativeImageView relativeIv = ViewBindings.findChildViewById(rootView, id);
      if (relativeIv == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityEditPhotoBinding((ConstraintLayout) rootView, editListView,
          editSliderRight, ivPhoto, layoutBottomView, layoutCancelBtn, navLeftItem, navRight,
          navTitle, navView, numText, relativeIv, rlBar, sb, tabLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
