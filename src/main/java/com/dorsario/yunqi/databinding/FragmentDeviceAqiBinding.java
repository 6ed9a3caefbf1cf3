/*
 * Holds typed handles for the AQI device layout. The constructor stores eight views looked up from
 * the inflated tree, and mVm holds the single AqiViewModel variable. setVm is abstract, so a
 * subclass stores the model and schedules the rebind, while getVm returns the stored field, which
 * is null until set. Every static inflate and bind helper passes fragment_device_aqi to
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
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

import app.home.core.ui.device.aqi.AqiViewModel;

public abstract class FragmentDeviceAqiBinding extends ViewDataBinding {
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

  @Bindable
  public AqiViewModel mVm;

  /**
   * Views are stored exactly as passed; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  public FragmentDeviceAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLeft, View bgRight, View bgTop, ImageView ivAirQuality, ImageView ivAqi,
      TextView tvAirQuality, TextView tvAqi, TextView tvTitle) {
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

  public abstract void setVm(@Nullable AqiViewModel vm);

  @Nullable
  public AqiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as parent and attaches only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceAqiBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeviceAqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_aqi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDeviceAqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_aqi, null, false, component);
  }

  @Deprecated
  public static FragmentDeviceAqiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and an explicit component, then casts to this
    // type.
    return (FragmentDeviceAqiBinding)bind(component, view, R.layout.fragment_device_aqi);
  }
}
