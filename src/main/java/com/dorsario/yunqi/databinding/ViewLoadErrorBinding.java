/*
 * Binds the load-error layout, a ConstraintLayout with a hint text, an image and a refresh text
 * view, to typed fields. The inflate overloads create the view tree and hand it to bind. bind
 * checks the three ids in turn and throws a NullPointerException naming the first absent view, or
 * else returns a binding whose getRoot is the searched layout.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ViewLoadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadErrorHint;

  @NonNull
  public final ImageView loadErrorImg;

  @NonNull
  public final TextView refreshBtn;

  private ViewLoadErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadErrorHint,
      @NonNull ImageView loadErrorImg, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.loadErrorHint = loadErrorHint;
    this.loadErrorImg = loadErrorImg;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method controls the add and bind receives the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.view_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadErrorBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Checked in the order load_error_hint, load_error_img, refresh_btn; a break leaves id on the
    // first one missing.
    missingId: {
      id = R.id.load_error_hint;
      TextView loadErrorHint = rootView.findViewById(id);
      if (loadErrorHint == null) {
        break missingId;
      }

      id = R.id.load_error_img;
      ImageView loadErrorImg = rootView.findViewById(id);
      if (loadErrorImg == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new ViewLoadErrorBinding((ConstraintLayout) rootView, loadErrorHint, loadErrorImg,
          refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
