/*
 * Gives typed access to the home_kind_list_view layout, whose root is a LinearLayoutCompat holding
 * one RecyclerView. inflate builds the tree and passes its root to bind. bind looks up
 * kind_list_View and returns a binding holding both views, or throws a NullPointerException naming
 * the id if the list is absent.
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

public final class HomeKindListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView kindListView;

  public HomeKindListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView kindListView) {
    this.rootView = rootView;
    this.kindListView = kindListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKindListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKindListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens separately below, so the value
    // returned is always the inflated root.
    View root = inflater.inflate(R.layout.home_kind_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKindListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kind_list_View;
      RecyclerView kindListView = ViewBindings.findChildViewById(rootView, id);
      if (kindListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new HomeKindListViewBinding((LinearLayoutCompat) rootView, kindListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
