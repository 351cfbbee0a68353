/*
 * Wraps item_select_more_size, a ConstraintLayout row with a goods name, a goods size and a state
 * ImageView. inflate builds the tree and passes it to bind, which looks up goods_name, goods_size
 * and ivState in that order. bind throws a NullPointerException naming the first missing one. On
 * success the three children and the root are stored in final fields.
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

public final class ItemSelectMoreSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSize;

  @NonNull
  public final ImageView ivState;

  public ItemSelectMoreSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsSize, @NonNull ImageView ivState) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsSize = goodsSize;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_more_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMoreSizeBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // If goods_size is absent, the block breaks with id equal to R.id.goods_size and ivState is
    // never looked up.
    missingId: {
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

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemSelectMoreSizeBinding((ConstraintLayout) rootView, goodsName, goodsSize,
          ivState);
    }
    // Turns the failing id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
