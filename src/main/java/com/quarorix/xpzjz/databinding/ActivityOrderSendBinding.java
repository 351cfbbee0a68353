/*
 * Binds the order-send layout: a RelativeLayout root with a RecyclerView, a title TextView and a
 * Toolbar. Instances come from inflate or bind. bind checks the three children in order and throws
 * a NullPointerException naming the first missing id.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

/**
 * 订单寄送界面
 */
public final class ActivityOrderSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to RelativeLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  public ActivityOrderSendBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvOrder,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the caller places the returned root; layout
   * attributes on its root element are not resolved against any parent.
   */
  @NonNull
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSendBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failed lookup; a layout lacking tv_title reports that name even
    // if tv_toolbar is also absent, because tv_toolbar is never reached.
    missingId: {
      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      return new ActivityOrderSendBinding((RelativeLayout) rootView, rvOrder, tvTitle, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
