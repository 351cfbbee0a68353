/*
 * Gives typed access to the root and four child views of the activity_orderdetail layout. Both
 * inflate overloads inflate that layout and pass the result to bind, and callers can also call
 * bind directly on a tree inflated elsewhere. bind looks up each required child in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws and names the first id
 * it could not find. All fields are final and set once by the constructor.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

public final class ActivityOrderdetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the view getRoot returns; bind casts the given view to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderDetailRecyclerview;

  @NonNull
  public final MaterialButton saveToAlbum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  public ActivityOrderdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderDetailRecyclerview, @NonNull MaterialButton saveToAlbum,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
    this.saveToAlbum = saveToAlbum;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params;
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.order_detail_recyclerview;
      RecyclerView orderDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.save_to_album;
      MaterialButton saveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (saveToAlbum == null) {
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

      return new ActivityOrderdetailBinding((ConstraintLayout) rootView, orderDetailRecyclerview,
          saveToAlbum, tvTitle, tvToolbar);
    }
    // If the list and button are found but tv_title is not, id still holds R.id.tv_title here, so
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
