/*
 * Gives typed access to the view_app_bar_layout layout, whose root is itself an AppBarLayout
 * containing a toolbar, a title, a back image and a right-side image and label. inflate builds the
 * tree detached, optionally adds it to the parent, then calls bind. bind first casts the root to
 * AppBarLayout, then finds the back image, right image, toolbar, title and right label in that
 * order, stopping at the first one missing and throwing with its resource name. The root field and
 * the appBarLayout field therefore refer to the same object.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garneto.homekit.app.R;

public final class ViewAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, exposed publicly under a typed name, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarRight;

  private ViewAppBarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivToolbarRight, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivToolbarRight = ivToolbarRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the AppBarLayout itself; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppBarLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the app bar layout
    AppBarLayout appBarLayout = (AppBarLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      // id is reassigned before each of the five searches so the error path knows which view broke
      // the chain.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = (ImageView) rootView.findViewById(id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      // The toolbar is searched after both images; if it and an image are both missing, the error
      // names the image.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Last required view; passing this check means all five lookups succeeded.
      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = (TextView) rootView.findViewById(id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      // rootView and appBarLayout are passed the same object here, once through a fresh cast and
      // once through the earlier one.
      return new ViewAppBarLayoutBinding((AppBarLayout) rootView, appBarLayout, ivBack,
          ivToolbarRight, toolbar, toolbarTitle, tvToolbarRight);
    }
    // The id left by the break is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
