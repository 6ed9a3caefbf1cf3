/*
 * Holds the scene demo layout, whose root view is itself the SmartRefreshLayout, and builds the
 * holder from a LayoutInflater or from an existing view. Both inflate overloads end in bind, which
 * checks the root for null and casts it. As a result, refreshLayout and getRoot() return the same
 * object.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garneto.homekit.app.R;

public final class FragmentSceneDemoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSceneDemoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching and only then added, so parent's
    // layout parameters apply while bind still receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_scene_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneDemoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of fragment_scene_demo is the refresh layout, so the cast fails with
    // ClassCastException for a view of any other type.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentSceneDemoBinding((SmartRefreshLayout) rootView, refreshLayout);
  }
}
