/*
 * Wraps the item_home_switch_space_house layout: a ConstraintLayout root with a TextView
 * house_name and an ImageView icon_house. bind finds both children, house_name first, and pairs
 * them with the root, which is stored as both rootView and root; inflate creates the tree and
 * defers to bind.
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

public final class ItemHomeSwitchSpaceHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView iconHouse;

  @NonNull
  public final ConstraintLayout root;

  private ItemHomeSwitchSpaceHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView houseName, @NonNull ImageView iconHouse, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.houseName = houseName;
    this.iconHouse = iconHouse;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSwitchSpaceHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSwitchSpaceHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_switch_space_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSwitchSpaceHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If house_name is missing, the block exits before icon_house is tried, so only the first
    // absent id ever appears in the message.
    missingId: {
      id = R.id.house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.icon_house;
      ImageView iconHouse = rootView.findViewById(id);
      if (iconHouse == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemHomeSwitchSpaceHouseBinding((ConstraintLayout) rootView, houseName, iconHouse,
          root);
    }
    // The resource name, not the raw integer, goes into the message, so the failing layout entry
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
