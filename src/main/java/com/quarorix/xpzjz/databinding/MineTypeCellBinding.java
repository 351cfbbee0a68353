/*
 * Turns the mine_type_cell layout into an object with its LinearLayout root and two TextViews.
 * inflate builds the tree and hands its root to bind. bind finds both TextViews by id and builds
 * the binding, or throws, naming the first one not found.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class MineTypeCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mineTitleKeyView;

  @NonNull
  public final TextView mineTitleValueView;

  public MineTypeCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineTitleKeyView, @NonNull TextView mineTitleValueView) {
    this.rootView = rootView;
    this.mineTitleKeyView = mineTitleKeyView;
    this.mineTitleValueView = mineTitleValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params because attach is false. The addView below attaches,
    // so attachToParent set to true needs a non-null parent; the one-argument inflate passes null
    // and false.
    View root = inflater.inflate(R.layout.mine_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTypeCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // mine_title_key_view is checked before mine_title_value_view. When only the second is
    // missing, the first has already been found and the message names mine_title_value_view.
    missingId: {
      id = R.id.mine_title_key_view;
      TextView mineTitleKeyView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleKeyView == null) {
        break missingId;
      }

      id = R.id.mine_title_value_view;
      TextView mineTitleValueView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleValueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MineTypeCellBinding((LinearLayout) rootView, mineTitleKeyView, mineTitleValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
