/*
 * Gives typed access to the views of the home_hotsize_cell layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves fifteen child views by id in a fixed order and packs them, with the root,
 * into one instance whose fields are all final. Callers then read the public fields directly and
 * use getRoot to place the tree on screen.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class HomeHotsizeCellBinding implements ViewBinding {
  /**
   * bind casts the outermost view to ConstraintLayout, so binding a tree whose root is any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final Button addCamera;

  @NonNull
  public final ConstraintLayout addCameraLayout;

  @NonNull
  public final ConstraintLayout bbb;

  @NonNull
  public final ConstraintLayout ccc;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final LinearLayout layoutOneView;

  @NonNull
  public final LinearLayout layoutThreeView;

  @NonNull
  public final LinearLayout layoutTwoView;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneSize;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final TextView threeSize;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoSize;

  /**
   * Stores the given views as they are, with no checks; only bind confirms that each one came from
   * the same tree and is non-null.
   */
  public HomeHotsizeCellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aaa,
      @NonNull Button addCamera, @NonNull ConstraintLayout addCameraLayout,
      @NonNull ConstraintLayout bbb, @NonNull ConstraintLayout ccc, @NonNull TextView hotTv,
      @NonNull LinearLayout layoutOneView, @NonNull LinearLayout layoutThreeView,
      @NonNull LinearLayout layoutTwoView, @NonNull TextView oneName, @NonNull TextView oneSize,
      @NonNull TextView threeName, @NonNull TextView threeSize, @NonNull TextView twoName,
      @NonNull TextView twoSize) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.addCamera = addCamera;
    this.addCameraLayout = addCameraLayout;
    this.bbb = bbb;
    this.ccc = ccc;
    this.hotTv = hotTv;
    this.layoutOneView = layoutOneView;
    this.layoutThreeView = layoutThreeView;
    this.layoutTwoView = layoutTwoView;
    this.oneName = oneName;
    this.oneSize = oneSize;
    this.threeName = threeName;
    this.threeSize = threeSize;
    this.twoName = twoName;
    this.twoSize = twoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; use the three-argument form
   * when the parent is known.
   */
  @NonNull
  public static HomeHotsizeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotsizeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent then only supplies layout params,
    // and the value returned is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.home_hotsize_cell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotsizeCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The return inside the block is the only way to skip the throw.
    missingId: {
      // Lookups stop at the first miss. If both hotTv and twoSize are absent, only hotTv is
      // reported.
      id = R.id.aaa;
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.addCamera;
      Button addCamera = ViewBindings.findChildViewById(rootView, id);
      if (addCamera == null) {
        break missingId;
      }

      id = R.id.addCamera_layout;
      ConstraintLayout addCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCameraLayout == null) {
        break missingId;
      }

      id = R.id.bbb;
      ConstraintLayout bbb = ViewBindings.findChildViewById(rootView, id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.ccc;
      ConstraintLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.layout_one_view;
      LinearLayout layoutOneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneView == null) {
        break missingId;
      }

      id = R.id.layout_three_view;
      LinearLayout layoutThreeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeView == null) {
        break missingId;
      }

      id = R.id.layout_two_view;
      LinearLayout layoutTwoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoView == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_size;
      TextView oneSize = ViewBindings.findChildViewById(rootView, id);
      if (oneSize == null) {
        break missingId;
      }

      id = R.id.three_name;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.three_size;
      TextView threeSize = ViewBindings.findChildViewById(rootView, id);
      if (threeSize == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.two_size;
      TextView twoSize = ViewBindings.findChildViewById(rootView, id);
      if (twoSize == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every field of the result is non-null.
      return new HomeHotsizeCellBinding((ConstraintLayout) rootView, aaa, addCamera, addCameraLayout,
          bbb, ccc, hotTv, layoutOneView, layoutThreeView, layoutTwoView, oneName, oneSize,
          threeName, threeSize, twoName, twoSize);
    }
    // Reached only when a lookup fails. The message carries the full resource name, for example
    // "com.quarorix.xpzjz:id/hotTv" when hotTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
