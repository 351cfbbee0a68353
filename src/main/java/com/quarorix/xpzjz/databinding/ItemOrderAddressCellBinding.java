/*
 * Wraps the item_order_address_cell layout, exposing the address icon, delivery name and phone,
 * arrow icon, add container, address text and the ConstraintLayout holding them as typed fields.
 * inflate creates the tree and passes it to bind, which resolves seven children by id in a fixed
 * order. bind stops at the first missing one with a NullPointerException naming it. layoutAddress
 * is not looked up: it is the root FrameLayout itself, so rootView and layoutAddress refer to the
 * same view when built by bind.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ItemOrderAddressCellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final ConstraintLayout rlAddress;

  public ItemOrderAddressCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView addressIcon,
      @NonNull TextView deliveryName, @NonNull TextView deliveryPhone, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutAdd, @NonNull FrameLayout layoutAddress,
      @NonNull TextView orderAddress, @NonNull ConstraintLayout rlAddress) {
    // The constructor only stores references and checks nothing, so views from another layout are
    // not caught here; bind is the path that resolves them from the root.
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.ivArrow = ivArrow;
    this.layoutAdd = layoutAdd;
    this.layoutAddress = layoutAddress;
    this.orderAddress = orderAddress;
    this.rlAddress = rlAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_address_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressCellBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in declaration order and the first absent id wins, e.g. if both delivery_phone
    // and order_address are missing, only delivery_phone is reported.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      TextView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // This cast runs only after the first five lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      FrameLayout layoutAddress = (FrameLayout) rootView;

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      return new ItemOrderAddressCellBinding((FrameLayout) rootView, addressIcon, deliveryName,
          deliveryPhone, ivArrow, layoutAdd, layoutAddress, orderAddress, rlAddress);
    }
    // Turns the last id attempted into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
