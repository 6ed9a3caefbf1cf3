/*
 * Declares the views and bindable variables of the scene layout, together with the static
 * factories that inflate or bind it. A subclass constructor hands in the views, which are kept in
 * final fields. The four variables live in fields that the abstract setters fill, and the getters
 * just return them. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_scene.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garneto.homekit.app.R;

import app.common.core.ui.scene.DeviceFragment;
import app.common.core.ui.scene.SceneViewModel;
import app.common.core.ui.scene.adapter.SceneAdapter;

public abstract class FragmentSceneBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSceneCreate;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager2 vp;

  /**
   * These fields are public, but only the subclass setters also mark dirty bits and request a
   * rebind; assigning a field directly changes no view.
   */
  @Bindable
  public SceneViewModel mVm;

  @Bindable
  public SceneAdapter mAdapter;

  @Bindable
  public ViewPager2.OnPageChangeCallback mCallback;

  @Bindable
  public DeviceFragment.SceneClickHandler mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentSceneBindingImpl passes 3.
   */
  public FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivSceneCreate, TextView tvCustom, TextView tvRecommend,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivSceneCreate = ivSceneCreate;
    this.tvCustom = tvCustom;
    this.tvRecommend = tvRecommend;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable SceneViewModel vm);

  @Nullable
  public SceneViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable SceneAdapter adapter);

  @Nullable
  public SceneAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCallback(@Nullable ViewPager2.OnPageChangeCallback callback);

  @Nullable
  public ViewPager2.OnPageChangeCallback getCallback() {
    return mCallback;
  }

  public abstract void setClick(@Nullable DeviceFragment.SceneClickHandler Click);

  @Nullable
  public DeviceFragment.SceneClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned binding wraps a detached view, and no parent layout
    // parameters are applied to its root.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, component);
  }

  public static FragmentSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_scene rather than inflating a new one.
    return (FragmentSceneBinding)bind(component, view, R.layout.fragment_scene);
  }
}
