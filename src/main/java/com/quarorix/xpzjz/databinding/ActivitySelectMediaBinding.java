/*
 * Binds the activity_select_media layout, whose ConstraintLayout root holds two buttons, a nested
 * ConstraintLayout, a RecyclerView, a title text view and a toolbar. Instances come from the
 * inflate overloads, which inflate the layout and delegate to bind, or from bind called on an
 * existing tree. bind resolves the six children one by one and constructs the binding only once
 * all exist. Otherwise it throws, naming the first absent id. Each field is final and assigned
 * once.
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

public final class ActivitySelectMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a differently typed root
   * raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton albumBtn;

  @NonNull
  public final MaterialButton cameraBtn;

  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  public ActivitySelectMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton albumBtn, @NonNull MaterialButton cameraBtn,
      @NonNull ConstraintLayout layoutBottomView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.cameraBtn = cameraBtn;
    this.layoutBottomView = layoutBottomView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the root is added by
    // addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go albumBtn, cameraBtn, layout_bottom_View, recyclerView, tv_title, tv_toolbar,
      // and the first absent one is what gets reported.
      id = R.id.albumBtn;
      MaterialButton albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      MaterialButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      ConstraintLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all six views were found; the arguments match the constructor's
      // parameter order.
      return new ActivitySelectMediaBinding((ConstraintLayout) rootView, albumBtn, cameraBtn,
          layoutBottomView, recyclerView, tvTitle, tvToolbar);
    }
    // For example, if both buttons exist but layout_bottom_View does not, id holds that id here,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
