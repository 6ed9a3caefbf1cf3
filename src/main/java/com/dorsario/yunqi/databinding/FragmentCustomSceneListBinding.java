/*
 * Holds typed handles for the custom scene list layout. The constructor receives the header, the
 * refresh layout and the two sliding lists, already looked up from the inflated tree. The
 * @Bindable fields hold the six variables bound into that layout. Setters are abstract, so a
 * subclass decides how a new value schedules a rebind, while each getter here only returns the
 * last stored value. Every static inflate and bind helper ends in ViewDataBinding with the
 * fragment_custom_scene_list layout, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
import com.dorsario.yunqi.ui.widgets.SlideRecyclerView;
import com.garneto.homekit.app.R;

import app.home.core.ui.intelligence.customscene.CustomSceneListEvents;
import app.home.core.ui.intelligence.customscene.CustomSceneListViewModel;
import d.g.a.b.b.c.g_2;

public abstract class FragmentCustomSceneListBinding extends ViewDataBinding {
  @NonNull
  public final CustomHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlideRecyclerView rvAuto;

  @NonNull
  public final SlideRecyclerView rvManual;

  /**
   * Variable fields start null and stay null until the matching setter runs; the getters below
   * return them with no fallback.
   */
  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public RecyclerView.Adapter mAutoAdapter;

  @Bindable
  public CustomSceneListViewModel mVm;

  @Bindable
  public RecyclerView.Adapter mManualAdapter;

  /**
   * Its type is used as it stands; the implementation hands it to the refresh layout as its
   * refresh listener.
   */
  @Bindable
  public g_2 mListener;

  @Bindable
  public CustomSceneListEvents.ClickListener mClick;

  /**
   * Views are stored exactly as passed, and _localFieldCount tells the base class how many
   * observed fields to track for this layout.
   */
  public FragmentCustomSceneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader header, SmartRefreshLayout refreshLayout, SlideRecyclerView rvAuto,
      SlideRecyclerView rvManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rvAuto = rvAuto;
    this.rvManual = rvManual;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  public abstract void setAutoAdapter(@Nullable RecyclerView.Adapter autoAdapter);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public RecyclerView.Adapter getAutoAdapter() {
    return mAutoAdapter;
  }

  @Nullable
  public CustomSceneListViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable CustomSceneListViewModel vm);

  @Nullable
  public RecyclerView.Adapter getManualAdapter() {
    return mManualAdapter;
  }

  public abstract void setManualAdapter(@Nullable RecyclerView.Adapter manualAdapter);

  @Nullable
  public g_2 getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable g_2 listener);

  @Nullable
  public CustomSceneListEvents.ClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable CustomSceneListEvents.ClickListener click);

  /**
   * Inflates the layout with root as parent and attaches only when attachToRoot is true; root may
   * be null.
   */
  @NonNull
  public static FragmentCustomSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCustomSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCustomSceneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's layout id.
    return (FragmentCustomSceneListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_scene_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCustomSceneListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_scene_list, null, false, component);
  }

  @Deprecated
  public static FragmentCustomSceneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and an explicit component, then casts to this
    // type.
    return (FragmentCustomSceneListBinding)bind(component, view, R.layout.fragment_custom_scene_list);
  }
}
