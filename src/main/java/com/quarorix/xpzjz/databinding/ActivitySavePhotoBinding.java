/*
 * Binds the activity_save_photo layout: a ConstraintLayout root plus two buttons, three text
 * views, an image, a toolbar and a nested ConstraintLayout. The inflate overloads produce the view
 * tree and pass it to bind, which wraps it. Callers can also call bind directly on a tree they
 * already inflated. Each child is resolved by id in a fixed order, and a binding is built only
 * when all eight are present; otherwise bind throws with the first absent id. Fields are final, so
 * one instance always refers to the same tree.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

public final class ActivitySavePhotoBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind requires it to be a ConstraintLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chongyinBtn;

  @NonNull
  public final MaterialButton dianziBtn;

  @NonNull
  public final TextView hintView;

  /**
   * Typed as ConstraintLayout here, so the view under layout_bottom_View in this layout must be of
   * that class or bind fails on its cast.
   */
  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  public ActivitySavePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chongyinBtn, @NonNull MaterialButton dianziBtn,
      @NonNull TextView hintView, @NonNull ConstraintLayout layoutBottomView,
      @NonNull ImageView previewView, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.chongyinBtn = chongyinBtn;
    this.dianziBtn = dianziBtn;
    this.hintView = hintView;
    this.layoutBottomView = layoutBottomView;
    this.previewView = previewView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chongyin_btn;
      MaterialButton chongyinBtn = ViewBindings.findChildViewById(rootView, id);
      if (chongyinBtn == null) {
        break missingId;
      }

      id = R.id.dianzi_btn;
      MaterialButton dianziBtn = ViewBindings.findChildViewById(rootView, id);
      if (dianziBtn == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      ConstraintLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // Reached only when every lookup from chongyin_btn to tv_toolbar returned a view, in
      // constructor parameter order.
      return new ActivitySavePhotoBinding((ConstraintLayout) rootView, chongyinBtn, dianziBtn,
          hintView, layoutBottomView, previewView, tvRight, tvTitle, tvToolbar);
    }
    // For example, if both buttons and hint_view are found but layout_bottom_View is not, id holds
    // R.id.layout_bottom_View, and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
