/*
 * Exposes seven views of the fragment_light_intensity_control layout as final fields: a top
 * background, the name, location and status texts, a hint text, a WaveView and its close icon. The
 * class also provides ways to inflate that layout or bind to an existing copy of it. Each bind and
 * inflate overload hands fragment_light_intensity_control to a ViewDataBinding base helper and
 * supplies DataBindingUtil's default component when the caller omits one. It then casts the base
 * result to this class. A concrete subclass finds the views, and the constructor sets them
 * permanently.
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

import com.dorsario.yunqi.ui.device_drawer.WaveView;
import com.garneto.homekit.app.R;

public abstract class FragmentLightIntensityControlBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView lightHint;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView waveClose;

  @NonNull
  public final WaveView waveView;

  /**
   * The order of the view arguments is alphabetical and must be followed exactly. Four of the
   * arguments are TextViews, so swapping lightHint and location, for example, would still compile.
   */
  public FragmentLightIntensityControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, TextView deviceName, TextView lightHint, TextView location,
      TextView status, ImageView waveClose, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.deviceName = deviceName;
    this.lightHint = lightHint;
    this.location = location;
    this.status = status;
    this.waveClose = waveClose;
    this.waveView = waveView;
  }

  /**
   * Attaches to a root already inflated from fragment_light_intensity_control, filling in the
   * default component.
   */
  public static FragmentLightIntensityControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLightIntensityControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the base's ViewDataBinding return
    // value.
    return (FragmentLightIntensityControlBinding)bind(component, view, R.layout.fragment_light_intensity_control);
  }

  @NonNull
  public static FragmentLightIntensityControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload below, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLightIntensityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, root layout params stay unresolved and the view
    // remains detached.
    return (FragmentLightIntensityControlBinding)inflateInternal(inflater, R.layout.fragment_light_intensity_control, null, false, component);
  }

  @NonNull
  public static FragmentLightIntensityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the container so layout params resolve correctly; attachToRoot false leaves adding
    // the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLightIntensityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or above with the same layout id, so every path builds the
    // same tree.
    return (FragmentLightIntensityControlBinding)inflateInternal(inflater, R.layout.fragment_light_intensity_control, root, attachToRoot, component);
  }
}
