/*
 * Declares the binding for the item_socket layout: it holds that layout's switch, offline label
 * and plain view, plus a bindable device record that a subclass fills through setData. Callers get
 * an instance through inflate or bind. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the component-taking overloads, which hand R.layout.item_socket
 * to ViewDataBinding.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean;
import com.garneto.homekit.app.R;

public abstract class ItemSocketBinding extends ViewDataBinding {
  /**
   * Bound device record returned by getData; the subclass's setData writes it and then requests a
   * rebind.
   */
  @Bindable
  public DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean mData;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final View viewSw;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields watched;
   * the three views come from the subclass's mapped bindings array.
   */
  public ItemSocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch sw, TextView tvOffline, View viewSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sw = sw;
    this.tvOffline = tvOffline;
    this.viewSw = viewSw;
  }

  public abstract void setData(
      @Nullable DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean data);

  @Nullable
  public DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is inflated detached from any view group.
   */
  @NonNull
  public static ItemSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocketBinding>inflateInternal(inflater, R.layout.item_socket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocketBinding>inflateInternal(inflater, R.layout.item_socket, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_socket, since that layout id is what
   * ViewDataBinding binds against.
   */
  @Deprecated
  public static ItemSocketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSocketBinding)bind(component, view, R.layout.item_socket);
  }
}
