/*
 * Binds the order price cell, a LinearLayout root holding three RelativeLayout containers and
 * seven TextViews, ten children in all. Both inflate overloads funnel into bind, which looks up
 * the ten children in a fixed order and aborts with a NullPointerException naming the first ID it
 * cannot find. Otherwise it returns an instance whose public fields give direct access to each
 * view and whose getRoot returns the LinearLayout.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

/**
 * A view binding class for the layout:
 * {@link com.quarorix.xpzjz.R.layout#order_detail_price_cell} [res/layout/order_detail_price_cell.xml].
 * <p>
 * This class provides views bindings for all <em>with ID</em> views.
 */
public final class OrderDetailPriceCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutOrderDeladdress;

  @NonNull
  public final RelativeLayout layoutOrderDelname;

  @NonNull
  public final RelativeLayout layoutOrderSend;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView orderDeladdress;

  @NonNull
  public final TextView orderDelname;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderSend;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView sendType;

  /**
   * Trusts its arguments; nothing here confirms they came from order_detail_price_cell, which is
   * what bind ensures.
   */
  public OrderDetailPriceCellBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutOrderDeladdress, @NonNull RelativeLayout layoutOrderDelname,
      @NonNull RelativeLayout layoutOrderSend, @NonNull TextView orderCopy,
      @NonNull TextView orderDeladdress, @NonNull TextView orderDelname, @NonNull TextView orderNum,
      @NonNull TextView orderSend, @NonNull TextView orderTotal, @NonNull TextView sendType) {
    this.rootView = rootView;
    this.layoutOrderDeladdress = layoutOrderDeladdress;
    this.layoutOrderDelname = layoutOrderDelname;
    this.layoutOrderSend = layoutOrderSend;
    this.orderCopy = orderCopy;
    this.orderDeladdress = orderDeladdress;
    this.orderDelname = orderDelname;
    this.orderNum = orderNum;
    this.orderSend = orderSend;
    this.orderTotal = orderTotal;
    this.sendType = sendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPriceCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container; the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailPriceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater: inflating with attachment would return the
    // container, while bind must be given the layout's own root.
    View root = inflater.inflate(R.layout.order_detail_price_cell, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPriceCellBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below;
    // lookups go in the order written, from layout_order_deladdress to send_type, and the first
    // null wins.
    missingId: {
      id = R.id.layout_order_deladdress;
      RelativeLayout layoutOrderDeladdress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDeladdress == null) {
        break missingId;
      }

      id = R.id.layout_order_delname;
      RelativeLayout layoutOrderDelname = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDelname == null) {
        break missingId;
      }

      id = R.id.layout_order_send;
      RelativeLayout layoutOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSend == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_deladdress;
      TextView orderDeladdress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeladdress == null) {
        break missingId;
      }

      id = R.id.order_delname;
      TextView orderDelname = ViewBindings.findChildViewById(rootView, id);
      if (orderDelname == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_send;
      TextView orderSend = ViewBindings.findChildViewById(rootView, id);
      if (orderSend == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.send_type;
      TextView sendType = ViewBindings.findChildViewById(rootView, id);
      if (sendType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new OrderDetailPriceCellBinding((LinearLayout) rootView, layoutOrderDeladdress,
          layoutOrderDelname, layoutOrderSend, orderCopy, orderDeladdress, orderDelname, orderNum,
          orderSend, orderTotal, sendType);
    }
    // For a missing order_total, getResourceName gives a name ending in id/order_total, and the
    // exception message is Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
