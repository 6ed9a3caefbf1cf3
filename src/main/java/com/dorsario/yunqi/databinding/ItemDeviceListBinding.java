/*
 * Declares the binding for the device list item layout, with public fields for the arrow icon,
 * switch, switch area and offline text, and a bindable device info bean. The static inflate and
 * bind factories resolve item_device_list through DataBindingUtil, using the default component
 * when none is given. setData is abstract and implemented by the generated subclass.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean;
import com.garneto.homekit.app.R;

/**
 * 设备列表
 */
public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final Switch sw;

  @NonNull
  public final View swArea;

  @NonNull
  public final TextView tvOffline;

  /**
   * Public and read by getData. Only setData also marks the binding dirty; writing this field
   * alone does not refresh the views.
   */
  @Bindable
  public DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean mData;

  /**
   * Receives views already found by the subclass and passes _localFieldCount through to the base.
   */
  public ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInto, Switch sw, View swArea, TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInto = ivInto;
    this.sw = sw;
    this.swArea = swArea;
    this.tvOffline = tvOffline;
  }

  public abstract void setData(@Nullable DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean data);

  @Nullable
  public DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, null, false, component);
  }

  public static ItemDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_device_list, cast to this type.
    return (ItemDeviceListBinding)bind(component, view, R.layout.item_device_list);
  }
}
