/*
 * Turns the mine_list_view layout into an object holding its LinearLayoutCompat root and one
 * RecyclerView. inflate builds the tree and passes the root to bind, which finds the RecyclerView
 * by id or throws, naming that id.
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

public final class MineListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mineListView;

  public MineListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mineListView) {
    this.rootView = rootView;
    this.mineListView = mineListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. The addView below attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Because there is only one lookup, any exception thrown by bind names R.id.mine_list_View.
      id = R.id.mine_list_View;
      RecyclerView mineListView = ViewBindings.findChildViewById(rootView, id);
      if (mineListView == null) {
        break missingId;
      }

      // A root other than a LinearLayoutCompat makes this cast throw ClassCastException.
      return new MineListViewBinding((LinearLayoutCompat) rootView, mineListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
