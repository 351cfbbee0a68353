/*
 * Turns the layout_dialog_service layout into an object with final fields for its LinearLayout
 * root and eight child views: one LinearLayout and seven TextViews. inflate builds the tree from
 * the resource and passes its root to bind. bind finds every child by id and builds the binding
 * only when all eight are present; otherwise it throws, naming the first one missing. Because the
 * fields are final and set once, a binding keeps the views found when it was created.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class LayoutDialogServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView splashPolicyDeclareContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView user;

  public LayoutDialogServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull TextView privacy,
      @NonNull TextView splashPolicyDeclareContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvExplain, @NonNull TextView tvTitle,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.privacy = privacy;
    this.splashPolicyDeclareContent = splashPolicyDeclareContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being attached. Attaching is done by the addView below, which needs a non-null parent
    // whenever attachToParent is true. With the one-argument inflate, parent is null and nothing
    // is attached.
    View root = inflater.inflate(R.layout.layout_dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The eight lookups run in a fixed order and the first null breaks out. If tvCancel is
    // missing, check_lin, privacy and splash_policy_declare_content have already been found, id
    // holds R.id.tvCancel, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.check_lin;
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.splash_policy_declare_content;
      TextView splashPolicyDeclareContent = ViewBindings.findChildViewById(rootView, id);
      if (splashPolicyDeclareContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDialogServiceBinding((LinearLayout) rootView, checkLin, privacy,
          splashPolicyDeclareContent, tvCancel, tvConfirm, tvExplain, tvTitle, user);
    }
    // getResourceName turns the recorded id into its full resource name for the message; this path
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
