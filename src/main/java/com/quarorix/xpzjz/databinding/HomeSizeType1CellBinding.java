/*
 * Binds the home_size_type1_cell layout to its LinearLayoutCompat root and three children: a
 * TextView, a View and an ImageView. It looks up the same home_kind_cell_btn and mHomeTabLine ids
 * as HomeSizeTypeCellBinding and adds typeImage. A tree without typeImage therefore binds with
 * that class but fails here. inflate feeds its new root to bind, which returns a complete binding
 * or throws for the first id not found.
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

public final class HomeSizeType1CellBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeKindCellBtn;

  /**
   * Typed as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final ImageView typeImage;

  public HomeSizeType1CellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView homeKindCellBtn, @NonNull View mHomeTabLine,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.homeKindCellBtn = homeKindCellBtn;
    this.mHomeTabLine = mHomeTabLine;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeType1CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSizeType1CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.home_size_type1_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeType1CellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_kind_cell_btn;
      TextView homeKindCellBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeKindCellBtn == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when both earlier views were found.
      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      return new HomeSizeType1CellBinding((LinearLayoutCompat) rootView, homeKindCellBtn,
          mHomeTabLine, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
