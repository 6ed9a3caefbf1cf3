/*
 * Wraps the item_home_common_scene_placeholder layout, a ConstraintLayout root holding an
 * ImageView with id img. The inflate overloads create the view tree and hand it to bind, which
 * looks up the image and builds the binding, or throws naming the id when the image is absent.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemHomeCommonScenePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this holds the root ConstraintLayout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout commonSceneRecyclerView;

  @NonNull
  public final ImageView img;

  private ItemHomeCommonScenePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonSceneRecyclerView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.commonSceneRecyclerView = commonSceneRecyclerView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonScenePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonScenePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_common_scene_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonScenePlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout commonSceneRecyclerView = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemHomeCommonScenePlaceholderBinding((ConstraintLayout) rootView, commonSceneRecyclerView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
