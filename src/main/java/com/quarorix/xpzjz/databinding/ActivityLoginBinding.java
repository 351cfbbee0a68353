/*
 * Binds the login layout: a title image, two EditTexts (login_account and login_VCode), the
 * login_get_code text, a check box, a login button and a user agreement text. contentLayout is not
 * looked up. It is the root itself, so it and rootView refer to one ConstraintLayout. Both inflate
 * overloads delegate to bind. bind resolves the seven children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

/**
 * 登录界面
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, so any change made through either field affects the same
   * view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgLoginTitle;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final EditText loginVCode;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Assigns rootView and contentLayout separately without checking that they match; bind passes
   * the root view for both.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgLoginTitle,
      @NonNull EditText loginAccount, @NonNull Button loginBtn, @NonNull CheckBox loginCheck,
      @NonNull TextView loginGetCode, @NonNull EditText loginVCode,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgLoginTitle = imgLoginTitle;
    this.loginAccount = loginAccount;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.loginGetCode = loginGetCode;
    this.loginVCode = loginVCode;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is inflated detached and then
   * attached by addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before any missing id is checked. After that, each break leaves id set to the view that
    // failed.
    missingId: {
      // The root view itself doubles as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.img_login_title;
      ImageView imgLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginTitle == null) {
        break missingId;
      }

      id = R.id.login_account;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_VCode;
      EditText loginVCode = ViewBindings.findChildViewById(rootView, id);
      if (loginVCode == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as contentLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, contentLayout, imgLoginTitle,
          loginAccount, loginBtn, loginCheck, loginGetCode, loginVCode, tvUserAgreement);
    }
    // Reached only through a break; it reports a single id even if views later in the order are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
