/*
 * Turns the layout_select_logistics layout into an object holding its LinearLayoutCompat root and
 * one RecyclerView. inflate builds the tree and hands the root to bind, which finds the
 * RecyclerView by id or throws, naming it.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class LayoutSelectLogisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView myRv;

  public LayoutSelectLogisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView myRv) {
    this.rootView = rootView;
    this.myRv = myRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only id that can reach the exception is R.id.myRv.
    missingId: {
      id = R.id.myRv;
      RecyclerView myRv = ViewBindings.findChildViewById(rootView, id);
      if (myRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new LayoutSelectLogisticsBinding((LinearLayoutCompat) rootView, myRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
