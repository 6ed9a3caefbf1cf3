/*
 * Wraps the item_home_switch_space_room layout, a ConstraintLayout root holding a TextView
 * room_name. bind looks up room_name, casts the root and returns a binding that exposes the root
 * both through getRoot and through the root field; inflate creates the tree and defers to bind.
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

public final class ItemHomeSwitchSpaceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ConstraintLayout root;

  private ItemHomeSwitchSpaceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView roomName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.roomName = roomName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSwitchSpaceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot of the returned binding to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSwitchSpaceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_switch_space_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSwitchSpaceRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single required child, id only ever holds R.id.room_name when the block is left, so
    // that is the only id the exception can name.
    missingId: {
      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemHomeSwitchSpaceRoomBinding((ConstraintLayout) rootView, roomName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
