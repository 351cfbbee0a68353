/*
 * Turns the mine_vip_cell layout into an object with its LinearLayout root, an ImageView, two
 * TextViews and a plain View. inflate builds the tree and hands its root to bind. bind finds all
 * four children by id in a fixed order and builds the binding only when each is present; otherwise
 * it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class MineVipCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView userIdText;

  public MineVipCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView idView, @NonNull View line1, @NonNull TextView userIdText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.idView = idView;
    this.line1 = line1;
    this.userIdText = userIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent only supplies layout params. The addView below attaches, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_vip_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order decides which id is reported. With line1 and user_id_text both absent, the break
    // happens at line1, so the message names line1 and user_id_text is never searched.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is typed as a plain View, so a view of any class with this id satisfies the lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.user_id_text;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new MineVipCellBinding((LinearLayout) rootView, iconView, idView, line1, userIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
