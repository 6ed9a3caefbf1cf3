/*
 * Declares the views and bindable variables of the fragment_recommend_scene_list layout: a
 * CustomHeader, a SmartRefreshLayout and two RecyclerViews, plus a SceneViewModel, a click
 * handler, two adapters, an item decoration and a CustomSceneListener. Subclasses implement the
 * setters, and the getters here return the stored fields. The static inflate and bind methods
 * build an instance from that layout, using DataBindingUtil's default component unless a component
 * is passed.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsario.yunqi.ui.widgets.CustomHeader;
import com.garneto.homekit.app.R;

import common.refresh.smart.layout.api.listener.CustomSceneListener;
import common.home.app.ui.scene.recommend.SceneEvents;
import common.home.app.ui.scene.recommend.SceneViewModel;

public abstract class FragmentRecommendSceneListBinding extends ViewDataBinding {
  @NonNull
  public final CustomHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAuto;

  @NonNull
  public final RecyclerView rvManual;

  @Bindable
  public SceneViewModel mVm;

  @Bindable
  public SceneEvents.SceneClickHandler mClick;

  @Bindable
  public RecyclerView.Adapter mAutoAdapter;

  @Bindable
  public RecyclerView.Adapter mManualAdapter;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public CustomSceneListener mListener;

  /**
   * The views arrive already found. _localFieldCount is passed on as the number of observables the
   * subclass may watch.
   */
  public FragmentRecommendSceneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, SmartRefreshLayout refreshLayout, RecyclerView rvAuto,
      RecyclerView rvManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rvAuto = rvAuto;
    this.rvManual = rvManual;
  }

  /**
   * Setters are abstract, so each subclass decides what storing a new value triggers. The getters
   * below only read the fields.
   */
  public abstract void setVm(@Nullable SceneViewModel vm);

  public abstract void setClick(@Nullable SceneEvents.SceneClickHandler click);

  public abstract void setAutoAdapter(@Nullable RecyclerView.Adapter autoAdapter);

  public abstract void setManualAdapter(@Nullable RecyclerView.Adapter manualAdapter);

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  public abstract void setListener(@Nullable CustomSceneListener listener);

  @Nullable
  public SceneViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SceneEvents.SceneClickHandler getClick() {
    return mClick;
  }

  @Nullable
  public RecyclerView.Adapter getAutoAdapter() {
    return mAutoAdapter;
  }

  @Nullable
  public RecyclerView.Adapter getManualAdapter() {
    return mManualAdapter;
  }

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public CustomSceneListener getListener() {
    return mListener;
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding. When attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentRecommendSceneListBinding>inflateInternal(inflater, R.layout.fragment_recommend_scene_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSceneListBinding>inflateInternal(inflater, R.layout.fragment_recommend_scene_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRecommendSceneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendSceneListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_recommend_scene_list.
    return (FragmentRecommendSceneListBinding)bind(component, view, R.layout.fragment_recommend_scene_list);
  }
}
