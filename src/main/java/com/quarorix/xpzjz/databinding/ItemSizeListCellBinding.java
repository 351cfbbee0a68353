/*
 * Turns the item_size_list_cell layout into an object whose final fields point at its root and
 * four child views. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id and either builds the binding or throws. bind can also be called on its own for a
 * view tree that already exists.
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

public final class ItemSizeListCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView enterView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final ImageView icon;

  public ItemSizeListCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView enterView,
      @NonNull TextView goodsName, @NonNull TextView goodsSize, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.enterView = enterView;
    this.goodsName = goodsName;
    this.goodsSize = goodsSize;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to take layout params from it and is told not to attach. The
    // addView below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_size_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeListCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first view not found. For example, if goods_name is absent, id still
    // holds R.id.goods_name at the break, so that name is reported and goods_size and icon are
    // never searched.
    missingId: {
      id = R.id.enter_view;
      ImageView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_size;
      TextView goodsSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSizeListCellBinding((ConstraintLayout) rootView, enterView, goodsName,
          goodsSize, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
