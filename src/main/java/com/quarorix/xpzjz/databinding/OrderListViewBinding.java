/*
 * Binds the order list view, a ConstraintLayout containing header, total and footer containers,
 * several TextViews, one Button and a nested RecyclerView. inflate creates the layout and hands
 * its root to bind, which checks the ten children one at a time in a fixed order. The first lookup
 * that returns null ends the search with a NullPointerException naming that ID. On success the
 * returned instance exposes every child as a final field, and getRoot gives back the
 * ConstraintLayout.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

/**
 * A view binding class for the layout:
 * {@link com.quarorix.xpzjz.R.layout#order_list_view} [res/layout/order_list_view.xml].
 * <p>
 * This class provides views bindings for all <em>with ID</em> views.
 */
public final class OrderListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutOrderFooter;

  @NonNull
  public final LinearLayout layoutOrderHeader;

  @NonNull
  public final LinearLayout layoutOrderTotal;

  /**
   * Typed as TextView, unlike orderRightBtn which is a Button, so only TextView members are
   * reachable through this field.
   */
  @NonNull
  public final TextView orderLeftBtn;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final Button orderRightBtn;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTotal;

  /**
   * The nested list; this class only holds the reference and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView orderView;

  @NonNull
  public final TextView payStatus;

  /**
   * Stores the root and ten children unchecked; a verified instance comes from bind.
   */
  public OrderListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutOrderFooter, @NonNull LinearLayout layoutOrderHeader,
      @NonNull LinearLayout layoutOrderTotal, @NonNull TextView orderLeftBtn,
      @NonNull TextView orderNum, @NonNull Button orderRightBtn, @NonNull TextView orderTime,
      @NonNull TextView orderTotal, @NonNull RecyclerView orderView, @NonNull TextView payStatus) {
    this.rootView = rootView;
    this.layoutOrderFooter = layoutOrderFooter;
    this.layoutOrderHeader = layoutOrderHeader;
    this.layoutOrderTotal = layoutOrderTotal;
    this.orderLeftBtn = orderLeftBtn;
    this.orderNum = orderNum;
    this.orderRightBtn = orderRightBtn;
    this.orderTime = orderTime;
    this.orderTotal = orderTotal;
    this.orderView = orderView;
    this.payStatus = payStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when parent is given, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.order_list_view, parent, false);
    // With attachToParent true, parent must be non-null or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from layout_order_footer to pay_status; each failure breaks here with id still
    // set, so only the earliest missing ID in that sequence is reported.
    missingId: {
      id = R.id.layout_order_footer;
      RelativeLayout layoutOrderFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFooter == null) {
        break missingId;
      }

      id = R.id.layout_order_header;
      LinearLayout layoutOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderHeader == null) {
        break missingId;
      }

      id = R.id.layout_order_total;
      LinearLayout layoutOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderTotal == null) {
        break missingId;
      }

      id = R.id.order_leftBtn;
      TextView orderLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderLeftBtn == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_rightBtn;
      // Must resolve to a Button; a plain TextView under order_rightBtn would throw
      // ClassCastException on this assignment.
      Button orderRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRightBtn == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_view;
      RecyclerView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      // The root cast requires order_list_view's root to be a ConstraintLayout.
      return new OrderListViewBinding((ConstraintLayout) rootView, layoutOrderFooter,
          layoutOrderHeader, layoutOrderTotal, orderLeftBtn, orderNum, orderRightBtn, orderTime,
          orderTotal, orderView, payStatus);
    }
    // If order_view were absent, id would equal R.id.order_view and the message would end with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
