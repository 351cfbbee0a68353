/*
 * Binds the activity_customer_service layout: a LinearLayout root holding one ImageView, three
 * TextViews and an AppCompat Toolbar. Both inflate methods end in bind. bind checks the five
 * children in a fixed order and, rather than return a partial binding, throws a
 * NullPointerException naming the first absent id.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  public ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopy1, @NonNull TextView tvContent1, @NonNull TextView tvContent3,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.ivCopy1 = ivCopy1;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching, when requested, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // The last id tried. It is read only after a break, where it identifies the missing view.
    int id;
    missingId: {
      id = R.id.ivCopy1;
      // The result is cast to the declared type on assignment, so a view of a different type with
      // this id would throw ClassCastException rather than return null.
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, ivCopy1, tvContent1,
          tvContent3, tvTitle, tvToolbar);
    }
    // Example: with ivCopy1 and tvContent1 present but tvContent3 absent, the third check breaks
    // out and the message ends with :id/tvContent3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
