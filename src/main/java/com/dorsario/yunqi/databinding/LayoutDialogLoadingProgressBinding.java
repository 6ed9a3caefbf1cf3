/*
 * Wraps the layout_dialog_loading_progress layout, a FrameLayout root with a single loading image.
 * The layout is inflated through the app's R class, while bind looks up the image id through the
 * imported R class. bind returns the holder when that one view is found and otherwise throws with
 * the id's resource name.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class LayoutDialogLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loading;

  private LayoutDialogLoadingProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's R class, unlike the view id used in bind.
    View root = inflater.inflate(com.garneto.homekit.app.R.layout.layout_dialog_loading_progress, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the imported R class, so the inflated layout must carry a view with
      // that same id.
      id = R.id.loading;
      ImageView loading = (ImageView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws before the holder exists.
      return new LayoutDialogLoadingProgressBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
