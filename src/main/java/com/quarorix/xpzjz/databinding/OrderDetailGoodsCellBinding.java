/*
 * Wraps an inflated goods cell whose root is a RelativeLayout, holding final references to the
 * root and its ID'd children. Both inflate overloads end in bind, which looks up each required
 * child in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * Callers then use the public fields instead of calling findViewById, and getRoot gives the view
 * to place on screen.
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

/**
 * A view binding class for the layout:
 * {@link com.quarorix.xpzjz.R.layout#order_detail_goods_cell} [res/layout/order_detail_goods_cell.xml].
 * <p>
 * This class provides views bindings for all <em>with ID</em> views.
 */
public final class OrderDetailGoodsCellBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot as the whole cell.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final LinearLayoutCompat addVersion;

  @NonNull
  public final TextView addVersionPrice;

  @NonNull
  public final LinearLayoutCompat firstVersion;

  @NonNull
  public final TextView firstVersionPrice;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llCount;

  /**
   * Refers to the same RelativeLayout object as rootView_, because bind fills it by casting the
   * passed root rather than searching its children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  public OrderDetailGoodsCellBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayoutCompat addVersion, @NonNull TextView addVersionPrice,
      @NonNull LinearLayoutCompat firstVersion, @NonNull TextView firstVersionPrice,
      @NonNull ImageView ivPhoto, @NonNull LinearLayoutCompat llCount, @NonNull RelativeLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.addVersion = addVersion;
    this.addVersionPrice = addVersionPrice;
    this.firstVersion = firstVersion;
    this.firstVersionPrice = firstVersionPrice;
    this.ivPhoto = ivPhoto;
    this.llCount = llCount;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OrderDetailGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the container for the root's
    // layout parameters while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.order_detail_goods_cell, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailGoodsCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on its first null, so only the first missing view in
    // this order is reported; if tvSize and tvTitle were both absent, the message would name
    // tvSize.
    missingId: {
      id = R.id.add_version;
      LinearLayoutCompat addVersion = ViewBindings.findChildViewById(rootView, id);
      if (addVersion == null) {
        break missingId;
      }

      id = R.id.add_version_price;
      TextView addVersionPrice = ViewBindings.findChildViewById(rootView, id);
      if (addVersionPrice == null) {
        break missingId;
      }

      id = R.id.first_version;
      LinearLayoutCompat firstVersion = ViewBindings.findChildViewById(rootView, id);
      if (firstVersion == null) {
        break missingId;
      }

      id = R.id.first_version_price;
      TextView firstVersionPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstVersionPrice == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayoutCompat llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderDetailGoodsCellBinding((RelativeLayout) rootView, addVersion, addVersionPrice,
          firstVersion, firstVersionPrice, ivPhoto, llCount, root, tvCount, tvSize, tvTitle);
    }
    // id still holds the ID of the failed lookup, so for a missing tvTitle this yields a resource
    // name ending in id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
