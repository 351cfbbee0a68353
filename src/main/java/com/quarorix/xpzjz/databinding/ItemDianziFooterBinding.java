/*
 * Binds the item_dianzi_footer layout, a ConstraintLayout root with three text views, to final
 * fields. Callers either inflate the layout through one of the two overloads or pass an existing
 * view to bind. Both routes end in bind, which looks up goods_detail, order_price and order_title
 * in that order and throws on the first one absent.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ItemDianziFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsDetail;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  /**
   * Does no lookup or null check itself; only bind verifies that the views exist before calling
   * this.
   */
  public ItemDianziFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsDetail, @NonNull TextView orderPrice, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.goodsDetail = goodsDetail;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianziFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDianziFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done by hand and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dianzi_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianziFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still set, so only one lookup's id ever reaches the
    // error path.
    missingId: {
      id = R.id.goods_detail;
      TextView goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups pass.
      return new ItemDianziFooterBinding((ConstraintLayout) rootView, goodsDetail, orderPrice,
          orderTitle);
    }
    // getResourceName gives the full name of the missing id, such as one ending in id/order_price
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
