/*
 * Binds the view_logout_alertdialog layout. Its LinearLayout root holds title, message and
 * description TextViews, left and right TextViews named as buttons, and the container layouts llBt
 * and tvRl. inflate creates the tree and always delegates to bind. bind walks the seven child IDs
 * in a fixed order and either returns a binding holding all of them or throws NullPointerException
 * with the first missing ID's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ViewLogoutAlertdialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alLeftBtn;

  @NonNull
  public final TextView alMsg;

  @NonNull
  public final TextView alRightBtn;

  @NonNull
  public final TextView alTitle;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by looking it up.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RelativeLayout tvRl;

  public ViewLogoutAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alLeftBtn, @NonNull TextView alMsg, @NonNull TextView alRightBtn,
      @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llBt,
      @NonNull RelativeLayout tvRl) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alLeftBtn = alLeftBtn;
    this.alMsg = alMsg;
    this.alRightBtn = alRightBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.llBt = llBt;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point, so bind sees the inflated root. Adding
    // to the parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_logout_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.al_des;
      TextView alDes = ViewBindings.findChildViewById(rootView, id);
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_left_btn;
      TextView alLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (alLeftBtn == null) {
        break missingId;
      }

      id = R.id.al_msg;
      TextView alMsg = ViewBindings.findChildViewById(rootView, id);
      if (alMsg == null) {
        break missingId;
      }

      id = R.id.al_right_btn;
      TextView alRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alRightBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = ViewBindings.findChildViewById(rootView, id);
      if (alTitle == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // here. This leaves id unchanged at R.id.al_title.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      RelativeLayout tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when all
      // seven children were found.
      return new ViewLogoutAlertdialogBinding((LinearLayout) rootView, alDes, alLeftBtn, alMsg, alRightBtn, alTitle, lLayoutBg,
          llBt, tvRl);
    }
    // Example: if al_msg is absent, al_des and al_left_btn are found and id stops at R.id.al_msg,
    // so that name is reported and the later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
