/*
 * Wraps the item_logistics layout so callers reach its state icon, price text and title text
 * through typed fields instead of repeated view lookups. Either inflate overload builds the view
 * tree and hands it to bind, which resolves each child by id and throws if one is absent. bind can
 * also be called directly on a view that is already inflated. The root LinearLayoutCompat is
 * stored twice, in rootView_ and rootView, both pointing at the same object when built by bind.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView_;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemLogisticsBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull ImageView ivState, @NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    // rootView_ is the value getRoot returns; when built by bind, rootView receives the same root
    // object, so the two fields are interchangeable.
    this.rootView_ = rootView_;
    this.ivState = ivState;
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root itself is returned; when
    // attachToParent is true the parent must be non-null, otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The cast comes after the ivState lookup, so a missing ivState is reported before a root
      // that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLogisticsBinding((LinearLayoutCompat) rootView, ivState,
          root, tvPrice, tvTitle);
    }
    // id still holds the last id tried, e.g. R.id.tvPrice if that view is absent, and
    // getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
