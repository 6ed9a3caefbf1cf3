/*
 * Holds typed references to the views of the item_room_navi_room layout: a ConstraintLayout root,
 * the indicator image view and the name text view. The inflate overloads inflate the layout
 * without attaching it and then pass the root to bind. bind finds each child by id in order and
 * throws with the resource name of the first absent one.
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

public final class ItemRoomNaviRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView name;

  private ItemRoomNaviRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView indicator,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomNaviRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNaviRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_room_navi_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNaviRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup leaves id on the missing view and jumps past construction to the throw.
    missingId: {
      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new ItemRoomNaviRoomBinding((ConstraintLayout) rootView, indicator, name);
    }
    // Names the missing view by its resource name, e.g. indicator when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
