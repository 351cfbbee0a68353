/*
 * Binds the fragment_home layout and exposes a refreshable RecyclerView, an empty-state image and
 * its container, and the root ConstraintLayout under two names. Callers either inflate or bind.
 * bind looks up four children in order and fails fast on the first absent one. The resulting
 * object only hands out these same view references.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ConstraintLayout layoutBaseView;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores each reference unchanged. When bind builds the object, rootView and layoutBaseView are
   * the same ConstraintLayout.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImg,
      @NonNull RecyclerView homeRecyclerview, @NonNull ConstraintLayout layoutBaseView,
      @NonNull RelativeLayout layoutEmpty, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.homeRecyclerview = homeRecyclerview;
    this.layoutBaseView = layoutBaseView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent resolves the root's layout parameters without attaching it.
   * addView then attaches only when asked, and fails on a null parent in that case.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup searches below the root and never matches the root itself. That is why the root
      // is cast directly further down instead of being looked up.
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      // layoutBaseView is the root, so it has no lookup and cannot trigger the missing-view error.
      // At this point id still holds the recycler's id, which does no harm because the next step
      // overwrites it before any break.
      ConstraintLayout layoutBaseView = (ConstraintLayout) rootView;

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast at layoutBaseView has already thrown
      // ClassCastException before this point.
      return new FragmentHomeBinding((ConstraintLayout) rootView, emptyImg, homeRecyclerview,
          layoutBaseView, layoutEmpty, refreshLayout);
    }
    // Turns the missing id into its full name, e.g. "com.quarorix.xpzjz:id/home_recyclerview", and
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
