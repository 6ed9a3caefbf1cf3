/*
 * Wraps the item_home_room_detail_device_item layout: a ConstraintLayout root with an ImageView
 * device_type_img and two TextViews, device_type_name and device_type_status. inflate builds the
 * tree and passes it to bind, which resolves each child in turn and either returns a binding
 * holding all three plus the root or throws once a child is missing.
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

public final class ItemHomeRoomDetailDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceTypeImg;

  @NonNull
  public final TextView deviceTypeName;

  @NonNull
  public final TextView deviceTypeStatus;

  private ItemHomeRoomDetailDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceTypeImg, @NonNull TextView deviceTypeName,
      @NonNull TextView deviceTypeStatus) {
    this.rootView = rootView;
    this.deviceTypeImg = deviceTypeImg;
    this.deviceTypeName = deviceTypeName;
    this.deviceTypeStatus = deviceTypeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomDetailDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomDetailDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_room_detail_device_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null; the binding is
      // built from root either way, not from the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomDetailDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set; a missing device_type_status, for example,
    // leaves id at R.id.device_type_status after the two earlier finds.
    missingId: {
      id = R.id.device_type_img;
      ImageView deviceTypeImg = rootView.findViewById(id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      id = R.id.device_type_name;
      TextView deviceTypeName = rootView.findViewById(id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.device_type_status;
      TextView deviceTypeStatus = rootView.findViewById(id);
      if (deviceTypeStatus == null) {
        break missingId;
      }

      return new ItemHomeRoomDetailDeviceItemBinding((ConstraintLayout) rootView, deviceTypeImg,
          deviceTypeName, deviceTypeStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
