/*
 * Binds the edit_meifu_cell layout: a RelativeLayout root holding an icon, a title, a selection
 * image and a LinearLayoutCompat container. inflate hands the new root to bind. bind resolves the
 * four children in a fixed order and stops at the first one that is absent, so only that view's id
 * appears in the thrown message.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class EditMeifuCellBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView editCellIcon;

  @NonNull
  public final TextView editCellTitle;

  @NonNull
  public final ImageView ivIsSelect;

  @NonNull
  public final LinearLayoutCompat layoutCameraHelper;

  /**
   * Plain holder. bind is the usual way to build one, since it first checks that every child
   * exists.
   */
  public EditMeifuCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editCellIcon,
      @NonNull TextView editCellTitle, @NonNull ImageView ivIsSelect,
      @NonNull LinearLayoutCompat layoutCameraHelper) {
    this.rootView = rootView;
    this.editCellIcon = editCellIcon;
    this.editCellTitle = editCellTitle;
    this.ivIsSelect = ivIsSelect;
    this.layoutCameraHelper = layoutCameraHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMeifuCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. Attaching is done with
   * addView, so the returned root is the inflated view, not the parent. With attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static EditMeifuCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_meifu_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMeifuCellBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order decides only which id is reported: if both the icon and the title are missing,
      // the icon's id is named.
      id = R.id.edit_cell_icon;
      ImageView editCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCellIcon == null) {
        break missingId;
      }

      id = R.id.edit_cell_title;
      TextView editCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCellTitle == null) {
        break missingId;
      }

      id = R.id.ivIsSelect;
      ImageView ivIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.layout_camera_helper;
      LinearLayoutCompat layoutCameraHelper = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraHelper == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new EditMeifuCellBinding((RelativeLayout) rootView, editCellIcon, editCellTitle,
          ivIsSelect, layoutCameraHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
