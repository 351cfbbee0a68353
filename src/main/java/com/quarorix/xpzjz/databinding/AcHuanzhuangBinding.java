/*
 * Turns R.layout.ac_huanzhuang into nine typed fields: the LinearLayout root plus eight children
 * found by id, among them a TabLayout, a RecyclerView and a RelativeImageView. inflate builds the
 * root unattached, adds it to the parent only when asked, and passes it to bind, which checks the
 * eight ids in order.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.ui.view.RelativeImageView;

/**
 * Holds the views of R.layout.ac_huanzhuang. bind throws rather than leave any field null.
 */
public final class AcHuanzhuangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout layoutCancelBtn;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ImageView outImageView;

  @NonNull
  public final RelativeImageView relativeIv;

  @NonNull
  public final RecyclerView rvClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tvToolbar;

  public AcHuanzhuangBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout layoutCancelBtn, @NonNull LinearLayout llEdit,
      @NonNull ImageView outImageView, @NonNull RelativeImageView relativeIv,
      @NonNull RecyclerView rvClose, @NonNull TabLayout tabLayout, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutCancelBtn = layoutCancelBtn;
    this.llEdit = llEdit;
    this.outImageView = outImageView;
    this.relativeIv = relativeIv;
    this.rvClose = rvClose;
    this.tabLayout = tabLayout;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHuanzhuangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are dropped until something adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHuanzhuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater derive LayoutParams from it, while the attaching
    // itself is done below.
    View root = inflater.inflate(R.layout.ac_huanzhuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHuanzhuangBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break, it is the id the error reports.
    int id;
    // Break target: any null lookup jumps past the return to the throw that follows this block.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_cancel_btn;
      LinearLayout layoutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelBtn == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.out_image_view;
      ImageView outImageView = ViewBindings.findChildViewById(rootView, id);
      if (outImageView == null) {
        break missingId;
      }

      id = R.id.relativeIv;
      // This id is camelCase while the others are snake_case; the field keeps the name relativeIv
      // either way.
      RelativeImageView relativeIv = ViewBindings.findChildViewById(rootView, id);
      if (relativeIv == null) {
        break missingId;
      }

      id = R.id.rv_close;
      // The lookup is generic, so a view of another type under rv_close throws ClassCastException
      // at this assignment instead of breaking.
      RecyclerView rvClose = ViewBindings.findChildViewById(rootView, id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and all eight found views are
      // non-null here.
      return new AcHuanzhuangBinding((LinearLayout) rootView, btnSubmit, layoutCancelBtn, llEdit,
          outImageView, relativeIv, rvClose, tabLayout, tvToolbar);
    }
    // Example: with tab_layout missing, the six earlier lookups succeed, id is R.id.tab_layout,
    // and "<package>:id/tab_layout" is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
