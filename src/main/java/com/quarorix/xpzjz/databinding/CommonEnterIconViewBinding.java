/*
 * Holds typed references to the views of the common_enter_icon_view layout so callers do not
 * repeat lookups. Both inflate overloads lead to bind. bind finds the arrow image below the root,
 * reuses the root LinearLayout as the center view, and throws if the arrow is absent.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class CommonEnterIconViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutCenterView;

  /**
   * Stores the views as given. When bind builds the object, rootView and layoutCenterView are the
   * same LinearLayout.
   */
  public CommonEnterIconViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutCenterView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutCenterView = layoutCenterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEnterIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent resolves the root's layout parameters without attaching it. When
   * attachToParent is true, the parent must not be null, or addView fails.
   */
  @NonNull
  public static CommonEnterIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_enter_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEnterIconViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The center view is the root itself, so it needs no search. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutCenterView = (LinearLayout) rootView;

      return new CommonEnterIconViewBinding((LinearLayout) rootView, ivArrow, layoutCenterView);
    }
    // Reached only after a lookup fails, e.g. "com.quarorix.xpzjz:id/ivArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
