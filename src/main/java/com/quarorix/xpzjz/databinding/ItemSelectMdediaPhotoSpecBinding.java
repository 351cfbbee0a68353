/*
 * Wraps item_select_mdedia_photo_spec, a LinearLayout holding four TextViews: file_size,
 * hd_pixel_size, ld_pixel_size and punch_size. Either inflate overload hands the new tree to bind,
 * which resolves the four ids in that order and throws a NullPointerException with the first
 * missing id's resource name. On success the binding keeps final references so callers can set the
 * texts without further lookups.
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

public final class ItemSelectMdediaPhotoSpecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView hdPixelSize;

  @NonNull
  public final TextView ldPixelSize;

  @NonNull
  public final TextView punchSize;

  public ItemSelectMdediaPhotoSpecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileSize, @NonNull TextView hdPixelSize, @NonNull TextView ldPixelSize,
      @NonNull TextView punchSize) {
    this.rootView = rootView;
    this.fileSize = fileSize;
    this.hdPixelSize = hdPixelSize;
    this.ldPixelSize = ldPixelSize;
    this.punchSize = punchSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMdediaPhotoSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMdediaPhotoSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate so the root itself is returned; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_mdedia_photo_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMdediaPhotoSpecBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id that was not found.
    missingId: {
      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.hd_pixel_size;
      TextView hdPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (hdPixelSize == null) {
        break missingId;
      }

      id = R.id.ld_pixel_size;
      TextView ldPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (ldPixelSize == null) {
        break missingId;
      }

      id = R.id.punch_size;
      TextView punchSize = ViewBindings.findChildViewById(rootView, id);
      if (punchSize == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemSelectMdediaPhotoSpecBinding((LinearLayout) rootView, fileSize, hdPixelSize,
          ldPixelSize, punchSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
