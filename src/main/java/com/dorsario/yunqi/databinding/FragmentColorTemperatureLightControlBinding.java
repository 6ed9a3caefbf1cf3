/*
 * Holds typed references to the views of the fragment_color_temperature_light_control layout, so
 * callers reach each view as a field instead of looking it up by id. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout's resource id, and
 * casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No @Bindable variables are declared, so the class carries
 * only view references and factory methods, and FragmentColorTemperatureLightControlBindingImpl
 * supplies the actual views to the constructor.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

public abstract class FragmentColorTemperatureLightControlBinding extends ViewDataBinding {
  @NonNull
  public final View bgRay;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView light;

  @NonNull
  public final TextView location;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView switchStatus;

  @NonNull
  public final TextView temp100;

  @NonNull
  public final TextView temp130;

  @NonNull
  public final TextView temp175;

  @NonNull
  public final TextView temp200;

  @NonNull
  public final TextView temp255;

  @NonNull
  public final TextView temp50;

  /**
   * The parameter order must match the argument order in the Impl's super call, which takes each
   * view from the bindings array by slot. Swapping two parameters of the same type, such as the
   * six TextViews, would still compile but would wire the wrong views.
   */
  public FragmentColorTemperatureLightControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgRay, View bgTop, TextView deviceName, ImageView light,
      TextView location, View shadow, ImageView switchBtn, TextView switchStatus, TextView temp100,
      TextView temp130, TextView temp175, TextView temp200, TextView temp255, TextView temp50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRay = bgRay;
    this.bgTop = bgTop;
    this.deviceName = deviceName;
    this.light = light;
    this.location = location;
    this.shadow = shadow;
    this.switchBtn = switchBtn;
    this.switchStatus = switchStatus;
    this.temp100 = temp100;
    this.temp130 = temp130;
    this.temp175 = temp175;
    this.temp200 = temp200;
    this.temp255 = temp255;
    this.temp50 = temp50;
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout, using the default binding
   * component.
   */
  public static FragmentColorTemperatureLightControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentColorTemperatureLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorTemperatureLightControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind looks up the binding class by layout id, and this layout
    // resolves to this type.
    return (FragmentColorTemperatureLightControlBinding)bind(component, view, R.layout.fragment_color_temperature_light_control);
  }

  @Deprecated
  @NonNull
  public static FragmentColorTemperatureLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated hierarchy is added
    // to root, and when root is null no parent layout params are applied.
    return (FragmentColorTemperatureLightControlBinding)inflateInternal(inflater, R.layout.fragment_color_temperature_light_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTemperatureLightControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorTemperatureLightControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is detached and the caller must add
    // getRoot() to a parent itself.
    return (FragmentColorTemperatureLightControlBinding)inflateInternal(inflater, R.layout.fragment_color_temperature_light_control, null, false, component);
  }
}
