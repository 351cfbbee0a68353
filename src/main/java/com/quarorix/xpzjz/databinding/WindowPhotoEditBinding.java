/*
 * Wraps an inflated window_photo_edit layout whose root is a LinearLayoutCompat. No child view is
 * looked up by id, so the binding holds only the root, and both inflate overloads end in bind.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quarorix.xpzjz.R;

public final class WindowPhotoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public WindowPhotoEditBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params to the root;
    // attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.window_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPhotoEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    return new WindowPhotoEditBinding((LinearLayoutCompat) rootView);
  }
}
