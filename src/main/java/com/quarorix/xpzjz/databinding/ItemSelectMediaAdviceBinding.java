/*
 * Wraps item_select_media_advice, whose only bound view is its LinearLayout root, so there are no
 * child lookups; bind checks the root for null and casts it.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarorix.xpzjz.R;

public final class ItemSelectMediaAdviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSelectMediaAdviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMediaAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMediaAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_media_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMediaAdviceBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is reported, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemSelectMediaAdviceBinding((LinearLayout) rootView);
  }
}
