/*
 * Binds the fragment_order layout: a Toolbar and title TextView, two tab groups each made of a
 * LinearLayout with a TextView and a plain View, a tab container, and a RecyclerView inside a
 * SwipeRefreshLayout, all under a ConstraintLayout root. The inflate overloads create the root and
 * pass it to bind. bind checks eleven children in declaration order and throws on the first absent
 * one. Once built, the binding only exposes these same references.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mHomeTab;

  /**
   * Typed as a plain View because the lookup requests View, so whatever widget carries this id
   * satisfies it.
   */
  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final TextView mHomeTabTitle;

  @NonNull
  public final LinearLayout mOrderTab;

  @NonNull
  public final View mOrderTabLine;

  @NonNull
  public final TextView mOrderTabTitle;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Assigns all twelve references unchanged. bind supplies them only after every lookup has
   * succeeded.
   */
  public FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mHomeTab,
      @NonNull View mHomeTabLine, @NonNull TextView mHomeTabTitle,
      @NonNull LinearLayout mOrderTab, @NonNull View mOrderTabLine,
      @NonNull TextView mOrderTabTitle, @NonNull RecyclerView orderRecyclerview,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.mHomeTab = mHomeTab;
    this.mHomeTabLine = mHomeTabLine;
    this.mHomeTabTitle = mHomeTabTitle;
    this.mOrderTab = mOrderTab;
    this.mOrderTabLine = mOrderTabLine;
    this.mOrderTabTitle = mOrderTabTitle;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only. The explicit addView keeps the returned root as
   * the inflated view. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names exactly the view that
      // was missing. Views later in the sequence are never searched.
      id = R.id.mHomeTab;
      LinearLayout mHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      id = R.id.mHomeTabTitle;
      TextView mHomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabTitle == null) {
        break missingId;
      }

      id = R.id.mOrderTab;
      LinearLayout mOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTab == null) {
        break missingId;
      }

      id = R.id.mOrderTabLine;
      View mOrderTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabLine == null) {
        break missingId;
      }

      id = R.id.mOrderTabTitle;
      TextView mOrderTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabTitle == null) {
        break missingId;
      }

      // This id name is also used in fragment_mine, but the lookup is scoped to this root, so only
      // this layout's RecyclerView is found.
      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentOrderBinding((ConstraintLayout) rootView, mHomeTab, mHomeTabLine,
          mHomeTabTitle, mOrderTab, mOrderTabLine, mOrderTabTitle, orderRecyclerview, refreshLayout,
          tabLayout, tvTitle, tvToolbar);
    }
    // Example message: "Missing required view with ID: com.quarorix.xpzjz:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
