/*
 * Wraps the item_home_switch_space_layer layout, a ConstraintLayout root holding a TextView
 * layer_name. bind finds that one child and returns a binding with the root stored twice, as
 * rootView and as root, or throws naming layer_name if it is absent; inflate creates the tree and
 * defers to bind.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemHomeSwitchSpaceLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layerName;

  @NonNull
  public final ConstraintLayout root;

  private ItemHomeSwitchSpaceLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layerName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.layerName = layerName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSwitchSpaceLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSwitchSpaceLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, addView attaches the
    // root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_switch_space_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSwitchSpaceLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layer_name;
      TextView layerName = rootView.findViewById(id);
      if (layerName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type; this is reached only once
      // layer_name has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemHomeSwitchSpaceLayerBinding((ConstraintLayout) rootView, layerName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
