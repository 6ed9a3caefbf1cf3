/*
 * Wraps the item_home_room_detail layout, a ConstraintLayout root holding two TextViews,
 * device_count and room_name, and a RecyclerView device_list. Inflating goes through inflate,
 * which hands the new tree to bind; bind resolves the three children, casts the root and builds
 * the binding, and otherwise fails fast with the missing id's resource name.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemHomeRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView roomName;

  private ItemHomeRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceCount, @NonNull RecyclerView deviceList, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.deviceCount = deviceCount;
    this.deviceList = deviceList;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_count;
      TextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new ItemHomeRoomDetailBinding((ConstraintLayout) rootView, deviceCount, deviceList,
          roomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
