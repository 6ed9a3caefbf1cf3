/*
 * Holds the views of the item_space_management_room layout: a LinearLayoutCompat root, a
 * drag-handle image and a room-name label. Both inflate overloads end in bind, which finds the two
 * views by id, in that order, and either returns a holder containing both or throws naming the
 * first id it could not find.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemSpaceManagementRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView roomName;

  private ItemSpaceManagementRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDrag, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceManagementRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceManagementRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned view the layout root; adding
    // to the parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_space_management_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceManagementRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path can report exactly which view was
      // missing.
      id = R.id.iv_drag;
      ImageView ivDrag = (ImageView) rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayoutCompat.
      return new ItemSpaceManagementRoomBinding((LinearLayoutCompat) rootView, ivDrag, roomName);
    }
    // getResourceName turns the numeric id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
