/*
 * Holds typed references to the views of the tabbar_item layout. The root is a LinearLayoutCompat,
 * and it holds three tabs (home, mine, order), each a LinearLayout with an underline View and a
 * title TextView. Callers can inflate the layout through inflate, which always ends in bind, or
 * pass an already inflated view straight to bind. bind looks up all nine required children by ID
 * and builds the object only when every one is found. Otherwise it throws with the resource name
 * of the missing ID. All fields are final and set once in the constructor, so a binding never
 * changes which views it points to.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class TabbarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout mHomeTab;

  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final TextView mHomeTabTitle;

  @NonNull
  public final LinearLayout mMineTab;

  @NonNull
  public final View mMineTabLine;

  @NonNull
  public final TextView mMineTabTitle;

  @NonNull
  public final LinearLayout mOrderTab;

  @NonNull
  public final View mOrderTabLine;

  @NonNull
  public final TextView mOrderTabTitle;

  public TabbarItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout mHomeTab,
      @NonNull View mHomeTabLine, @NonNull TextView mHomeTabTitle,
      @NonNull LinearLayout mMineTab, @NonNull View mMineTabLine, @NonNull TextView mMineTabTitle,
      @NonNull LinearLayout mOrderTab, @NonNull View mOrderTabLine,
      @NonNull TextView mOrderTabTitle) {
    this.rootView = rootView;
    this.mHomeTab = mHomeTab;
    this.mHomeTabLine = mHomeTabLine;
    this.mHomeTabTitle = mHomeTabTitle;
    this.mMineTab = mMineTab;
    this.mMineTabLine = mMineTabLine;
    this.mMineTabTitle = mMineTabTitle;
    this.mOrderTab = mOrderTab;
    this.mOrderTabLine = mOrderTabLine;
    this.mOrderTabTitle = mOrderTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout's own root and not the parent. A non-null parent still supplies the
    // layout params for that root.
    View root = inflater.inflate(R.layout.tabbar_item, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here, which is
    // why the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbarItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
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

      id = R.id.mMineTab;
      LinearLayout mMineTab = ViewBindings.findChildViewById(rootView, id);
      if (mMineTab == null) {
        break missingId;
      }

      id = R.id.mMineTabLine;
      View mMineTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabLine == null) {
        break missingId;
      }

      id = R.id.mMineTabTitle;
      TextView mMineTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabTitle == null) {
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

      // The cast assumes the layout root is a LinearLayoutCompat. Binding any other view type
      // throws ClassCastException here, even when every child was found.
      return new TabbarItemBinding((LinearLayoutCompat) rootView, mHomeTab, mHomeTabLine,
          mHomeTabTitle, mMineTab, mMineTabLine, mMineTabTitle, mOrderTab, mOrderTabLine,
          mOrderTabTitle);
    }
    // Example: if mMineTabLine is absent, the lookups for mHomeTab through mMineTab succeed and id
    // is left at R.id.mMineTabLine, so the message names that resource. Lookups stop at the first
    // miss, so only one ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
