/*
 * Binds the home_size_type_cell layout to its LinearLayoutCompat root, the TextView
 * home_kind_cell_btn and the View mHomeTabLine. inflate builds the tree and passes it to bind.
 * bind checks the two ids in that order and either returns a binding with every field non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class HomeSizeTypeCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeKindCellBtn;

  /**
   * Declared as plain View, so the lookup accepts a widget of any type carrying this id.
   */
  @NonNull
  public final View mHomeTabLine;

  public HomeSizeTypeCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView homeKindCellBtn, @NonNull View mHomeTabLine) {
    this.rootView = rootView;
    this.homeKindCellBtn = homeKindCellBtn;
    this.mHomeTabLine = mHomeTabLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSizeTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to the step below, so the
    // root returned is always the inflated one.
    View root = inflater.inflate(R.layout.home_size_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeTypeCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_kind_cell_btn;
      TextView homeKindCellBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeKindCellBtn == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; a root other than LinearLayoutCompat
      // throws ClassCastException at the cast.
      return new HomeSizeTypeCellBinding((LinearLayoutCompat) rootView, homeKindCellBtn,
          mHomeTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
