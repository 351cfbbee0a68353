/*
 * Binds the home_head_cell_one layout, which has the same single header ImageView as
 * home_head_cell but under a LinearLayout root. Both inflate overloads lead to bind, which checks
 * that the image exists before wrapping the views.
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

public final class HomeHeadCellOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView homeHeader;

  public HomeHeadCellOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeHeader) {
    this.rootView = rootView;
    this.homeHeader = homeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCellOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation. Attaching is a separate addView, so the
   * returned root is the inflated view. A null parent fails only when attachToParent is true.
   */
  @NonNull
  public static HomeHeadCellOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_cell_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCellOneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_header;
      ImageView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      // This LinearLayout cast is the only difference from HomeHeadCellBinding's bind. A
      // ConstraintLayout root here would throw ClassCastException.
      return new HomeHeadCellOneBinding((LinearLayout) rootView, homeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
