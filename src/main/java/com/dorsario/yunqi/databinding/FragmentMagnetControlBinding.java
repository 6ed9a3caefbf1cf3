/*
 * Exposes eight views of the fragment_magnet_control layout as final fields: a top background, the
 * name, location and status texts, a switch button with its status text, and a WaveView with a
 * close icon. The class also offers static entry points that inflate the layout or attach to a
 * view already built from it. The bind and inflate overloads all pass fragment_magnet_control to a
 * ViewDataBinding base helper. They fall back to DataBindingUtil's default component when none is
 * given and cast the result to this type. A concrete subclass supplies the located views, and the
 * constructor stores them once.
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

public abstract class FragmentMagnetControlBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView switchStatus;

  @NonNull
  public final ImageView waveClose;

  @NonNull
  public final WaveView waveView;

  /**
   * View arguments follow alphabetical field order. Because most of them are TextViews or
   * ImageViews, a subclass that reordered them would still compile but would bind the wrong views.
   */
  public FragmentMagnetControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, TextView deviceName, TextView location, TextView status,
      ImageView switchBtn, TextView switchStatus, ImageView waveClose, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.deviceName = deviceName;
    this.location = location;
    this.status = status;
    this.switchBtn = switchBtn;
    this.switchStatus = switchStatus;
    this.waveClose = waveClose;
    this.waveView = waveView;
  }

  /**
   * Works on a root whose tree came from fragment_magnet_control, using the default component.
   */
  public static FragmentMagnetControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMagnetControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base needs the layout id to choose the binding class; the cast narrows its
    // ViewDataBinding result.
    return (FragmentMagnetControlBinding)bind(component, view, R.layout.fragment_magnet_control);
  }

  @NonNull
  public static FragmentMagnetControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the next overload, so inflation happens with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMagnetControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the root's layout params unresolved and the view
    // unattached.
    return (FragmentMagnetControlBinding)inflateInternal(inflater, R.layout.fragment_magnet_control, null, false, component);
  }

  @NonNull
  public static FragmentMagnetControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the fragment's container so layout params resolve; with attachToRoot false the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMagnetControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses the same layout id as every other overload, so all paths yield the same view tree.
    return (FragmentMagnetControlBinding)inflateInternal(inflater, R.layout.fragment_magnet_control, root, attachToRoot, component);
  }
}
