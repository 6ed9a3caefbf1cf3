/*
 * Wraps the item_home_switch_space_house2 layout: a ConstraintLayout root holding an ImageView
 * check_status and TextViews exit_experience and house_name. bind resolves those children in that
 * order, then reuses the root as the root field and returns the binding; any absent child stops it
 * with an exception naming that child's id. Both inflate overloads create the tree and then defer
 * to bind.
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

public final class ItemHomeSwitchSpaceHouse2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final TextView exitExperience;

  @NonNull
  public final TextView houseName;

  /**
   * The same ConstraintLayout as rootView, reachable either through getRoot or through this field.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemHomeSwitchSpaceHouse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkStatus, @NonNull TextView exitExperience, @NonNull TextView houseName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.exitExperience = exitExperience;
    this.houseName = houseName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSwitchSpaceHouse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSwitchSpaceHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done separately below, so bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.item_home_switch_space_house2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSwitchSpaceHouse2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_status;
      ImageView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.exit_experience;
      TextView exitExperience = rootView.findViewById(id);
      if (exitExperience == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemHomeSwitchSpaceHouse2Binding((ConstraintLayout) rootView, checkStatus,
          exitExperience, houseName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
