/*
 * Gives typed access to the home_type_view layout: a LinearLayoutCompat root holding the
 * RecyclerView with id type_list_View. inflate creates the tree and passes it to bind. bind
 * returns both views together, or throws a NullPointerException with the full resource name when
 * the list cannot be found.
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

public final class HomeTypeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView typeListView;

  public HomeTypeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView typeListView) {
    this.rootView = rootView;
    this.typeListView = typeListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.home_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_list_View;
      RecyclerView typeListView = ViewBindings.findChildViewById(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the bound tree's root is not a
      // LinearLayoutCompat.
      return new HomeTypeViewBinding((LinearLayoutCompat) rootView, typeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
