/*
 * Turns the mine_list_cell layout into an object with its LinearLayoutCompat root, an ImageView
 * and a TextView. inflate builds the tree and passes its root to bind. bind finds both children by
 * id and builds the binding, or throws, naming the first missing id.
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

public final class MineListCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final TextView mineTitleKeyView;

  public MineListCellBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView mineImage,
      @NonNull TextView mineTitleKeyView) {
    this.rootView = rootView;
    this.mineImage = mineImage;
    this.mineTitleKeyView = mineTitleKeyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The addView below attaches, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineListCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // mine_image is searched first. If it is absent, the break happens with id equal to
    // R.id.mine_image, and mine_title_key_view is not searched at all.
    missingId: {
      id = R.id.mine_image;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.mine_title_key_view;
      TextView mineTitleKeyView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleKeyView == null) {
        break missingId;
      }

      // This cast needs a LinearLayoutCompat root; otherwise it throws ClassCastException.
      return new MineListCellBinding((LinearLayoutCompat) rootView, mineImage, mineTitleKeyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
