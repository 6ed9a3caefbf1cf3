/*
 * Declares the binding contract for the device list layout: three bindable slots (item decoration,
 * view model, adapter) that a subclass fills through abstract setters, getters that return
 * whatever was last stored, and static factories for the fragment_device_list layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_device_list. When
 * the caller passes no component, the factories use DataBindingUtil's default component.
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

import com.garneto.homekit.app.R;

import app.modules.main.ui.device.list.DeviceListViewModel;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setDecoration. Only the setter in the subclass marks the binding
   * dirty, so writing this field directly does not refresh the RecyclerView.
   */
  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public DeviceListViewModel mVm;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable sources it may track; the
   * implementation passes 1.
   */
  public FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setVm(@Nullable DeviceListViewModel vm);

  @Nullable
  public DeviceListViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for
    // fragment_device_list.
    return (FragmentDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  public static FragmentDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
  }
}
