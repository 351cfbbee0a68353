/*
 * Binds the item_clothes layout, whose root is a LinearLayout, to typed fields for its image view
 * and name text view. inflate creates the view tree and passes it to bind, which requires both
 * children by id and throws, naming the first one missing.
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

public final class ItemClothesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClothes;

  @NonNull
  public final TextView tvName;

  public ItemClothesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClothes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClothes = ivClothes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent,
    // while attaching happens only in the check below.
    View root = inflater.inflate(R.layout.item_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // ivClothes is checked before tvName, so if both are absent the message names ivClothes.
    missingId: {
      id = R.id.ivClothes;
      ImageView ivClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivClothes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // after both lookups succeed.
      return new ItemClothesBinding((LinearLayout) rootView, ivClothes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, such as one ending in
    // id/tvName when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
