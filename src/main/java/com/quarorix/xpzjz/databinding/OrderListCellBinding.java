/*
 * Binds an order list row with a LinearLayout root, one ImageView and three TextViews; bind
 * resolves the four children in order and throws a NullPointerException naming the first absent
 * ID, and both inflate overloads end in bind.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

/**
 * A view binding class for the layout:
 * {@link com.quarorix.xpzjz.R.layout#order_list_cell} [res/layout/order_list_cell.xml].
 * <p>
 * This class provides views bindings for all <em>with ID</em> views.
 */
public final class OrderListCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView pruSize;

  /**
   * Performs no lookup; each argument must already be the matching view from order_list_cell.
   */
  public OrderListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull ImageView orderIcon, @NonNull TextView pruSize) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.orderIcon = orderIcon;
    this.pruSize = pruSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root, then attaches by hand if
    // asked; parent must not be null in that case.
    View root = inflater.inflate(R.layout.order_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListCellBinding bind(@NonNull View rootView) {
    int id;
    // A found view of a different class than declared, such as a non-ImageView under order_icon,
    // throws ClassCastException at its assignment rather than the missing-view exception.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.pru_size;
      TextView pruSize = ViewBindings.findChildViewById(rootView, id);
      if (pruSize == null) {
        break missingId;
      }

      // Casting the root assumes order_list_cell's root is a LinearLayout.
      return new OrderListCellBinding((LinearLayout) rootView, goodsName, goodsPrice, orderIcon,
          pruSize);
    }
    // id still holds the ID whose lookup returned null, for example pru_size when the first three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
