/*
 * Declares the binding type for the fragment_device_water_leakage_detector layout, holding its
 * four views and a bindable WaterLeakageDetectorViewModel that a subclass sets through setVm.
 * Every inflate overload ends in inflateInternal with that layout id, using the default component
 * when none is given, and bind resolves an existing view the same way.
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

import com.garneto.homekit.app.R;

import app.home.kit.ui.device.water.WaterLeakageDetectorViewModel;

public abstract class FragmentDeviceWaterLeakageDetectorBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through a subclass's setVm and read back by getVm, so it stays null until setVm
   * is called.
   */
  @Bindable
  public WaterLeakageDetectorViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * as given.
   */
  public FragmentDeviceWaterLeakageDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, ImageView icon, ImageView ivState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.icon = icon;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable WaterLeakageDetectorViewModel vm);

  @Nullable
  public WaterLeakageDetectorViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; whether the view is added to root follows attachToRoot.
   */
  @NonNull
  public static FragmentDeviceWaterLeakageDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceWaterLeakageDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceWaterLeakageDetectorBinding>inflateInternal(inflater, R.layout.fragment_device_water_leakage_detector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceWaterLeakageDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceWaterLeakageDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentDeviceWaterLeakageDetectorBinding>inflateInternal(inflater, R.layout.fragment_device_water_leakage_detector, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static FragmentDeviceWaterLeakageDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceWaterLeakageDetectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceWaterLeakageDetectorBinding) bind(component, view, R.layout.fragment_device_water_leakage_detector);
  }
}
