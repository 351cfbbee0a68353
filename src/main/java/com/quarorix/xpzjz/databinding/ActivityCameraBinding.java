/*
 * Holds typed references to the camera screen's views: a ConstraintLayout root plus twelve
 * children, among them a CameraX PreviewView and two MaterialButtons. An instance comes either
 * from inflate, which inflates R.layout.activity_camera and hands the root to bind, or from bind
 * on an existing view tree. bind looks up every child by id and throws a NullPointerException
 * naming the first one it cannot find, so any binding it returns has all thirteen references set.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarorix.xpzjz.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final LinearLayout cameraHelper;

  @NonNull
  public final ImageView cameraTaking;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final ConstraintLayout llSure;

  @NonNull
  public final ImageView navLeftItem;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final PreviewView previewView;

  public ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumIcon,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSure,
      @NonNull LinearLayout cameraHelper, @NonNull ImageView cameraTaking,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPhoto, @NonNull RelativeLayout layoutBottomView,
      @NonNull ConstraintLayout llSure, @NonNull ImageView navLeftItem,
      @NonNull RelativeLayout navView, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.albumIcon = albumIcon;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cameraHelper = cameraHelper;
    this.cameraTaking = cameraTaking;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.layoutBottomView = layoutBottomView;
    this.llSure = llSure;
    this.navLeftItem = navLeftItem;
    this.navView = navView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies
    // LayoutParams and the attach happens explicitly below. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path and skips
    // construction. Because the lookups run in this fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.album_icon;
      // findChildViewById searches below rootView. The assignment also casts the result, so a view
      // of another class under this id would throw ClassCastException here.
      ImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      MaterialButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.camera_helper;
      LinearLayout cameraHelper = ViewBindings.findChildViewById(rootView, id);
      if (cameraHelper == null) {
        break missingId;
      }

      id = R.id.camera_taking;
      ImageView cameraTaking = ViewBindings.findChildViewById(rootView, id);
      if (cameraTaking == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.llSure;
      ConstraintLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.nav_left_item;
      ImageView navLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (navLeftItem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityCameraBinding((ConstraintLayout) rootView, albumIcon, btnCancel, btnSure,
          cameraHelper, cameraTaking, ivCamera, ivPhoto, layoutBottomView, llSure, navLeftItem,
          navView, previewView);
    }
    // getResourceName gives the package:type/entry form. For example, if album_icon is found but
    // btnCancel is not, id still equals R.id.btnCancel and the message ends with :id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
