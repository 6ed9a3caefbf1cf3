/*
 * Holds typed references to the views of the item_room_navi_floor layout: a ConstraintLayout root,
 * the mask image view and the name text view. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id and throws with the resource name of the first one
 * it cannot find.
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

public final class ItemRoomNaviFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView name;

  private ItemRoomNaviFloorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mask,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.mask = mask;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomNaviFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNaviFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.item_room_navi_floor, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNaviFloorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id set to the missing view, skipping construction and
    // reaching the throw.
    missingId: {
      id = R.id.mask;
      ImageView mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a ConstraintLayout.
      return new ItemRoomNaviFloorBinding((ConstraintLayout) rootView, mask, name);
    }
    // Reports the resource name rather than the number, e.g. the mask or name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
