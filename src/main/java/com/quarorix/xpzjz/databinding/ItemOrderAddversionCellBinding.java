/*
 * Wraps the item_order_addversion_cell layout, a ConstraintLayout root with an arrow ImageView and
 * a title TextView. Both inflate overloads funnel into bind, which looks up ivArrow then
 * title_view and throws a NullPointerException naming the first one missing.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ItemOrderAddversionCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView titleView;

  public ItemOrderAddversionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddversionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddversionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the method returns the layout root; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_addversion_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddversionCellBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Reached only when ivArrow was found; id is overwritten here so a failure on this lookup
      // reports title_view.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemOrderAddversionCellBinding((ConstraintLayout) rootView, ivArrow, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
