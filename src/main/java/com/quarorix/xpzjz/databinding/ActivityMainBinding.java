/*
 * Binds the main screen layout: a content FrameLayout, a ViewPager2 and three tab groups
 * (mHomeTab, mMineTab, mOrderTab). Each tab group is a LinearLayout with an image, a line view and
 * a title. bind looks up the fourteen children in a fixed order, tab by tab, and builds the object
 * only when all are present. Both inflate overloads end in bind. Any missing view stops the
 * lookups and raises a NullPointerException carrying that view's resource name.
 */
package com.quarorix.xpzjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarorix.xpzjz.R;

/**
 * 主界面
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout mHomeTab;

  @NonNull
  public final ImageView mHomeTabImage;

  /**
   * Typed as plain View, so any view type declared under this id satisfies the lookup; the same
   * holds for the other two tab lines.
   */
  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final TextView mHomeTabTitle;

  @NonNull
  public final LinearLayout mMineTab;

  @NonNull
  public final ImageView mMineTabImage;

  @NonNull
  public final View mMineTabLine;

  @NonNull
  public final TextView mMineTabTitle;

  @NonNull
  public final LinearLayout mOrderTab;

  @NonNull
  public final ImageView mOrderTabImage;

  @NonNull
  public final View mOrderTabLine;

  @NonNull
  public final TextView mOrderTabTitle;

  @NonNull
  public final ViewPager2 mainPageView;

  /**
   * Arguments are positional, grouped home, mine, order; swapping two of the same type still
   * compiles but binds the wrong views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout mHomeTab,
      @NonNull ImageView mHomeTabImage, @NonNull View mHomeTabLine,
      @NonNull TextView mHomeTabTitle, @NonNull LinearLayout mMineTab,
      @NonNull ImageView mMineTabImage, @NonNull View mMineTabLine,
      @NonNull TextView mMineTabTitle, @NonNull LinearLayout mOrderTab,
      @NonNull ImageView mOrderTabImage, @NonNull View mOrderTabLine,
      @NonNull TextView mOrderTabTitle, @NonNull ViewPager2 mainPageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mHomeTab = mHomeTab;
    this.mHomeTabImage = mHomeTabImage;
    this.mHomeTabLine = mHomeTabLine;
    this.mHomeTabTitle = mHomeTabTitle;
    this.mMineTab = mMineTab;
    this.mMineTabImage = mMineTabImage;
    this.mMineTabLine = mMineTabLine;
    this.mMineTabTitle = mMineTabTitle;
    this.mOrderTab = mOrderTab;
    this.mOrderTabImage = mOrderTabImage;
    this.mOrderTabLine = mOrderTabLine;
    this.mOrderTabTitle = mOrderTabTitle;
    this.mainPageView = mainPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so a non-null parent only supplies layout parameters; a true attachToParent
   * then attaches the root with addView and so needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mHomeTab;
      // findChildViewById is generic, so if a view with this id exists but is not a LinearLayout,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      LinearLayout mHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeTabImage;
      ImageView mHomeTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabImage == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      id = R.id.mHomeTabTitle;
      TextView mHomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabTitle == null) {
        break missingId;
      }

      id = R.id.mMineTab;
      LinearLayout mMineTab = ViewBindings.findChildViewById(rootView, id);
      if (mMineTab == null) {
        break missingId;
      }

      id = R.id.mMineTabImage;
      ImageView mMineTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabImage == null) {
        break missingId;
      }

      id = R.id.mMineTabLine;
      View mMineTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabLine == null) {
        break missingId;
      }

      id = R.id.mMineTabTitle;
      TextView mMineTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabTitle == null) {
        break missingId;
      }

      id = R.id.mOrderTab;
      LinearLayout mOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTab == null) {
        break missingId;
      }

      id = R.id.mOrderTabImage;
      ImageView mOrderTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabImage == null) {
        break missingId;
      }

      id = R.id.mOrderTabLine;
      View mOrderTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabLine == null) {
        break missingId;
      }

      id = R.id.mOrderTabTitle;
      TextView mOrderTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabTitle == null) {
        break missingId;
      }

      id = R.id.main_page_view;
      ViewPager2 mainPageView = ViewBindings.findChildViewById(rootView, id);
      if (mainPageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all fourteen lookups
      // succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentLayout, mHomeTab,
          mHomeTabImage, mHomeTabLine, mHomeTabTitle, mMineTab, mMineTabImage, mMineTabLine,
          mMineTabTitle, mOrderTab, mOrderTabImage, mOrderTabLine, mOrderTabTitle, mainPageView);
    }
    // Reached only through a break; for example, a layout without mMineTabLine reports that name,
    // and the order tab views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
