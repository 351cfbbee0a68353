/*
 * Binds the order header cell, a LinearLayoutCompat root holding two TextViews; inflate delegates
 * to bind, which finds both children or throws a NullPointerException naming the first one
 * missing.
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

/**
 * A view binding class for the layout:
 * {@link com.quarorix.xpzjz.R.layout#order_detail_head_cell} [res/layout/order_detail_head_cell.xml].
 * <p>
 * This class provides views bindings for all <em>with ID</em> views.
 */
public final class OrderDetailHeadCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  /**
   * Takes already-found views without checking them; use bind or inflate to get a verified
   * instance.
   */
  public OrderDetailHeadCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHeadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHeadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container supplies layout parameters only; attaching happens below so that bind always
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.order_detail_head_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHeadCellBinding bind(@NonNull View rootView) {
    int id;
    // order_number is checked before order_status, so when both are absent the exception names
    // order_number.
    missingId: {
      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new OrderDetailHeadCellBinding((LinearLayoutCompat) rootView, orderNumber,
          orderStatus);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
