/*
 * Gives typed access to the home_size_list_view layout: a LinearLayoutCompat root and the
 * RecyclerView with id size_list_View. inflate creates the tree and hands it to bind. bind either
 * returns both views together or throws a NullPointerException carrying the resource name of the
 * missing id.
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

public final class HomeSizeListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView sizeListView;

  public HomeSizeListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView sizeListView) {
    this.rootView = rootView;
    this.sizeListView = sizeListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSizeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only sets the root's layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.home_size_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.size_list_View;
      RecyclerView sizeListView = ViewBindings.findChildViewById(rootView, id);
      if (sizeListView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound tree is not a LinearLayoutCompat.
      return new HomeSizeListViewBinding((LinearLayoutCompat) rootView, sizeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
