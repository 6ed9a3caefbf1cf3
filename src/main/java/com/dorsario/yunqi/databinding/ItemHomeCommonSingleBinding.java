/*
 * Wraps the item_home_common_single layout: a ConstraintLayout root with an ImageView exec_status,
 * a RoundedImageView scene_img and a TextView scene_name. bind looks the three children up in a
 * fixed order and returns a binding only when all are found; inflate creates the tree first and
 * then defers to bind. The root field and getRoot return the same ConstraintLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.garneto.homekit.app.R;

public final class ItemHomeCommonSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView execStatus;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView sceneImg;

  @NonNull
  public final TextView sceneName;

  private ItemHomeCommonSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView execStatus, @NonNull ConstraintLayout root,
      @NonNull RoundedImageView sceneImg, @NonNull TextView sceneName) {
    this.rootView = rootView;
    this.execStatus = execStatus;
    this.root = root;
    this.sceneImg = sceneImg;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches through addView instead, so bind runs on the
    // inflated item root rather than on the parent, which is what the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.item_home_common_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order exec_status, scene_img, scene_name, and id always holds the last
    // one tried, so if scene_img and scene_name are both absent the exception names scene_img.
    missingId: {
      id = R.id.exec_status;
      ImageView execStatus = rootView.findViewById(id);
      if (execStatus == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scene_img;
      RoundedImageView sceneImg = rootView.findViewById(id);
      if (sceneImg == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = rootView.findViewById(id);
      if (sceneName == null) {
        break missingId;
      }

      return new ItemHomeCommonSingleBinding((ConstraintLayout) rootView, execStatus, root, sceneImg,
          sceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
