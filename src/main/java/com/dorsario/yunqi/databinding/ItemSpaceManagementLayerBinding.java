/*
 * Wraps the item_space_management_layer layout, whose root is a LinearLayoutCompat, and exposes
 * its layer-name text view and recycler view. inflate never lets the inflater attach the root; it
 * adds the root to the parent itself when asked, then passes the root to bind. bind looks up each
 * required id in turn and builds the holder only when every view is present, otherwise it throws.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemSpaceManagementLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView layerName;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemSpaceManagementLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView layerName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layerName = layerName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceManagementLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceManagementLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_space_management_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceManagementLayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.layerName;
      TextView layerName = (TextView) rootView.findViewById(id);
      if (layerName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ItemSpaceManagementLayerBinding((LinearLayoutCompat) rootView, layerName,
          recyclerView);
    }
    // Example: if recyclerView is absent, id holds R.id.recyclerView and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
