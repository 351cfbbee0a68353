/*
 * Binds the view_no_data layout, whose FrameLayout root holds a RelativeLayout named empty and an
 * ImageView named emptyImg. inflate builds the tree and passes it to bind. bind requires both
 * children and otherwise throws NullPointerException with the missing ID's name.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView emptyImg;

  public ViewNoDataBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout empty,
      @NonNull ImageView emptyImg) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. The view is added afterwards when attachToParent
    // is true, and a null parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout, and ClassCastException is thrown
      // otherwise.
      return new ViewNoDataBinding((FrameLayout) rootView, empty, emptyImg);
    }
    // Example: if only emptyImg is absent, id still holds R.id.emptyImg when the block is left, so
    // that name is reported. If empty is absent, emptyImg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
