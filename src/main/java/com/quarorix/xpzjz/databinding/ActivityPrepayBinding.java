/*
 * Binds the activity_prepay layout: a LinearLayout root and ten child views, including images, two
 * ConstraintLayout containers, a text view, a button and a toolbar. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on a tree they inflated
 * themselves. bind resolves every child by id before it constructs anything. No binding exists
 * with a null field: a single absent id aborts with a NullPointerException naming that id. The
 * constructor only stores references, and the fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

public final class ActivityPrepayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView alipayBtn;

  @NonNull
  public final ImageView iconAlipay;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ConstraintLayout layoutAlipay;

  @NonNull
  public final ConstraintLayout layoutWeiixn;

  @NonNull
  public final TextView orderPaymoney;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final ImageView wechatBtn;

  /**
   * Takes views that are already resolved and checks nothing itself; bind is the path that
   * guarantees each argument is present.
   */
  public ActivityPrepayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayBtn,
      @NonNull ImageView iconAlipay, @NonNull ImageView iconWechat,
      @NonNull ConstraintLayout layoutAlipay, @NonNull ConstraintLayout layoutWeiixn,
      @NonNull TextView orderPaymoney, @NonNull MaterialButton payBtn, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar, @NonNull ImageView wechatBtn) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.iconAlipay = iconAlipay;
    this.iconWechat = iconWechat;
    this.layoutAlipay = layoutAlipay;
    this.layoutWeiixn = layoutWeiixn;
    this.orderPaymoney = orderPaymoney;
    this.payBtn = payBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true the root is added
    // manually below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from alipay_btn to wechat_btn, so when several views are absent only the
    // earliest in this sequence is reported.
    missingId: {
      id = R.id.alipay_btn;
      ImageView alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.icon_alipay;
      ImageView iconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (iconAlipay == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      // Each typed local receives an unchecked generic result, so a view of another class under
      // this id fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_weiixn;
      ConstraintLayout layoutWeiixn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeiixn == null) {
        break missingId;
      }

      id = R.id.order_paymoney;
      TextView orderPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymoney == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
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

      id = R.id.wechat_btn;
      ImageView wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the argument order must match
      // the constructor's parameter order.
      return new ActivityPrepayBinding((LinearLayout) rootView, alipayBtn, iconAlipay, iconWechat,
          layoutAlipay, layoutWeiixn, orderPaymoney, payBtn, tvTitle, tvToolbar, wechatBtn);
    }
    // For example, if every view up to pay_btn exists but tv_title does not, id was last set to
    // R.id.tv_title before the break, and getResourceName turns it into the full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
