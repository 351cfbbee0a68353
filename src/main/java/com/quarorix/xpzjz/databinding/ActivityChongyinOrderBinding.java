/*
 * Binds the activity_chongyin_order layout, whose RelativeLayout root holds six required children:
 * a LinearLayout, a MaterialButton, a RecyclerView, two TextViews and an AppCompat Toolbar.
 * inflate builds the view tree and passes its root to bind. bind resolves each child by id in
 * declaration order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

public final class ActivityChongyinOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final MaterialButton postOrderBtn;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView sumTextview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  public ActivityChongyinOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPost, @NonNull MaterialButton postOrderBtn,
      @NonNull RecyclerView rvOrder, @NonNull TextView sumTextview, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.layoutPost = layoutPost;
    this.postOrderBtn = postOrderBtn;
    this.rvOrder = rvOrder;
    this.sumTextview = sumTextview;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongyinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongyinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true, parent must be non-null,
    // because the root is added to it on the next lines.
    View root = inflater.inflate(R.layout.activity_chongyin_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongyinOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below can name whichever view was missing.
    int id;
    // Breaking out of this block is the only way to reach the throw. Control cannot fall through,
    // because the block ends with a return.
    missingId: {
      id = R.id.layout_post;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.post_order_btn;
      MaterialButton postOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (postOrderBtn == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.sum_textview;
      TextView sumTextview = ViewBindings.findChildViewById(rootView, id);
      if (sumTextview == null) {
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

      // Every lookup has succeeded at this point. The root passed in must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChongyinOrderBinding((RelativeLayout) rootView, layoutPost, postOrderBtn,
          rvOrder, sumTextview, tvTitle, tvToolbar);
    }
    // Example: if layout_post and post_order_btn are found but rvOrder is not, id holds
    // R.id.rvOrder and the message ends with :id/rvOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
