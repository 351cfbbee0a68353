/*
 * Wraps item_order_send_cell, a ConstraintLayout row with status, time and content texts, an icon
 * and three plain View lines (top, bottom, temp). inflate builds the tree and calls bind, which
 * looks up seven children in order: bottom_line, send_content, send_icon, send_status, send_time,
 * temp_line, top_line. The first one missing raises a NullPointerException carrying its resource
 * name. Otherwise every reference is stored in final fields for the caller to update.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarorix.xpzjz.R;

public final class ItemOrderSendCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View rather than a subclass, so only generic View operations are available on it
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView sendContent;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView sendStatus;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final View tempLine;

  @NonNull
  public final View topLine;

  public ItemOrderSendCellBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView sendContent, @NonNull ImageView sendIcon, @NonNull TextView sendStatus,
      @NonNull TextView sendTime, @NonNull View tempLine, @NonNull View topLine) {
    // References are stored unchecked; bind is the path that resolves each one from the root by
    // id.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.sendContent = sendContent;
    this.sendIcon = sendIcon;
    this.sendStatus = sendStatus;
    this.sendTime = sendTime;
    this.tempLine = tempLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSendCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_order_send_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSendCellBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // For example, a layout lacking temp_line passes the first five checks and breaks out with id
    // equal to R.id.temp_line, so top_line is never checked.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.send_content;
      TextView sendContent = ViewBindings.findChildViewById(rootView, id);
      if (sendContent == null) {
        break missingId;
      }

      id = R.id.send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.send_status;
      TextView sendStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.temp_line;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemOrderSendCellBinding((ConstraintLayout) rootView, bottomLine, sendContent,
          sendIcon, sendStatus, sendTime, tempLine, topLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
