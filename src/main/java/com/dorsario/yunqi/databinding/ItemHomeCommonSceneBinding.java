/*
 * Wraps the item_home_common_scene layout, whose root view is itself a RecyclerView, so callers
 * get typed access to it without any lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemHomeCommonSceneBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final RecyclerView commonSceneRecyclerView;

  private ItemHomeCommonSceneBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView commonSceneRecyclerView) {
    this.rootView = rootView;
    this.commonSceneRecyclerView = commonSceneRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_common_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonSceneBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this explicit check is what
    // rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView commonSceneRecyclerView = (RecyclerView) rootView;

    return new ItemHomeCommonSceneBinding((RecyclerView) rootView, commonSceneRecyclerView);
  }
}
