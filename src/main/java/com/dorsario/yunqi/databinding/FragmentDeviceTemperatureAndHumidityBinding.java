/*
 * Holds the eight id-bearing views of the temperature and humidity fragment layout and one
 * bindable variable, a DeviceTemperatureViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_device_temperature_and_humidity, leaving the concrete subclass to the library.
 * setVm is abstract so that the subclass can mark dirty state and schedule a rebind, and getVm
 * returns the stored value.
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

import app.modules.main.ui.device.sensor.DeviceTemperatureViewModel;

public abstract class FragmentDeviceTemperatureAndHumidityBinding extends ViewDataBinding {
  @NonNull
  public final View bgLeft;

  @NonNull
  public final View bgRight;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView ivAirQuality;

  @NonNull
  public final ImageView ivAqi;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setVm in a subclass. It may be null, and getVm returns it as last stored.
   */
  @Bindable
  public DeviceTemperatureViewModel mVm;

  /**
   * The eight views arrive already located and are stored as final fields, so they stay fixed for
   * the binding's lifetime. _localFieldCount sizes the library's table of observable
   * registrations.
   */
  public FragmentDeviceTemperatureAndHumidityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgLeft, View bgRight, View bgTop, ImageView ivAirQuality,
      ImageView ivAqi, TextView tvAirQuality, TextView tvAqi, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.bgTop = bgTop;
    this.ivAirQuality = ivAirQuality;
    this.ivAqi = ivAqi;
    this.tvAirQuality = tvAirQuality;
    this.tvAqi = tvAqi;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable DeviceTemperatureViewModel vm);

  @Nullable
  public DeviceTemperatureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceTemperatureAndHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component. attachToRoot decides whether the
    // inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceTemperatureAndHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged. The explicit generic argument types
    // the result.
    return ViewDataBinding.<FragmentDeviceTemperatureAndHumidityBinding>inflateInternal(inflater, R.layout.fragment_device_temperature_and_humidity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTemperatureAndHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceTemperatureAndHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree whose root gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceTemperatureAndHumidityBinding>inflateInternal(inflater, R.layout.fragment_device_temperature_and_humidity, null, false, component);
  }

  public static FragmentDeviceTemperatureAndHumidityBinding bind(@NonNull View view) {
    // Uses the default binding component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTemperatureAndHumidityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_device_temperature_and_humidity tree, and
    // the library result is cast to this type.
    return (FragmentDeviceTemperatureAndHumidityBinding)bind(component, view, R.layout.fragment_device_temperature_and_humidity);
  }
}
