/*
 * Binds the home_size_list_cell layout, rooted at a LinearLayout, to four typed child references:
 * aaa, homeSizeTitle, homeSizeValue and layoutOneView. inflate creates the tree and bind finds
 * each child by id. bind either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class HomeSizeListCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final TextView homeSizeTitle;

  @NonNull
  public final TextView homeSizeValue;

  @NonNull
  public final LinearLayout layoutOneView;

  public HomeSizeListCellBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout aaa,
      @NonNull TextView homeSizeTitle, @NonNull TextView homeSizeValue,
      @NonNull LinearLayout layoutOneView) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.homeSizeTitle = homeSizeTitle;
    this.homeSizeValue = homeSizeValue;
    this.layoutOneView = layoutOneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSizeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The parent also gives the root its layout
    // params, since inflation itself never attaches.
    View root = inflater.inflate(R.layout.home_size_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeListCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in this order and stop at the first miss. With aaa and home_size_value both
      // absent, the message names aaa.
      id = R.id.aaa;
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.home_size_title;
      TextView homeSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSizeTitle == null) {
        break missingId;
      }

      id = R.id.home_size_value;
      TextView homeSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (homeSizeValue == null) {
        break missingId;
      }

      // layout_one_view is looked up only under this root, so the same id used in another layout
      // does not clash here.
      id = R.id.layout_one_view;
      LinearLayout layoutOneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneView == null) {
        break missingId;
      }

      return new HomeSizeListCellBinding((LinearLayout) rootView, aaa, homeSizeTitle,
          homeSizeValue, layoutOneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
