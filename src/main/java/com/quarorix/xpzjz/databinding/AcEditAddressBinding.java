/*
 * Turns the address-editing layout into typed fields. Both inflate overloads inflate the layout
 * unattached, add the root to the parent themselves when asked, and then call bind. bind looks up
 * seven child ids in turn inside a labelled block; the first lookup that returns null breaks out,
 * and the error is built from that id.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

/**
 * Holds the views of R.layout.ac_edit_address. bind throws rather than leave any field null.
 */
public final class AcEditAddressBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it is given instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText deliveryDetailAddress;

  @NonNull
  public final EditText deliveryName;

  @NonNull
  public final EditText deliveryPhone;

  @NonNull
  public final TextView deliveryRegion;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar tvToolbar;

  public AcEditAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull EditText deliveryDetailAddress, @NonNull EditText deliveryName,
      @NonNull EditText deliveryPhone, @NonNull TextView deliveryRegion,
      @NonNull MaterialButton saveBtn, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deliveryDetailAddress = deliveryDetailAddress;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.deliveryRegion = deliveryRegion;
    this.saveBtn = saveBtn;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater uses parent only to build
    // the root's LayoutParams; the next line does the adding.
    View root = inflater.inflate(R.layout.ac_edit_address, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditAddressBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches rootView's children for this id and returns null when none
      // matches.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delivery_detail_address;
      EditText deliveryDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailAddress == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      EditText deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      EditText deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_region;
      TextView deliveryRegion = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegion == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcEditAddressBinding((LinearLayout) rootView, contentLayout, deliveryDetailAddress,
          deliveryName, deliveryPhone, deliveryRegion, saveBtn, tvToolbar);
    }
    // Example: if delivery_phone is absent, id still holds R.id.delivery_phone, and the message
    // ends with the resource name "<package>:id/delivery_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
