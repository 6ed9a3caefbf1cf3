/*
 * Exposes the views of the fragment_infrared_control layout as final fields, and gives the entry
 * points that either inflate that layout or attach to a view already inflated from it. Every bind
 * and inflate overload ends in a ViewDataBinding base helper with the same layout id. Each one
 * fills in DataBindingUtil's default component when the caller gives none, then casts the base
 * result to this type. A concrete subclass finds each view and hands them to the constructor,
 * which stores them once; the fields are final and never change afterwards.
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

public abstract class FragmentInfraredControlBinding extends ViewDataBinding {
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
   * The view arguments must come in exactly this order, which is alphabetical by field name.
   * Several of them are TextViews, so a subclass that swapped two of them would still compile but
   * would put the wrong view behind each field.
   */
  public FragmentInfraredControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, TextView deviceName, TextView location, TextView status, ImageView switchBtn,
      TextView switchStatus, ImageView waveClose, WaveView waveView) {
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
   * Use this on a root view that was already inflated from fragment_infrared_control; the default
   * component stands in for the missing one.
   */
  public static FragmentInfraredControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInfraredControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it. The layout id tells
    // the base which binding class to build for this view.
    return (FragmentInfraredControlBinding)bind(component, view, R.layout.fragment_infrared_control);
  }

  @NonNull
  public static FragmentInfraredControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container and the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfraredControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInfraredControlBinding)inflateInternal(inflater, R.layout.fragment_infrared_control, null, false, component);
  }

  @NonNull
  public static FragmentInfraredControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the fragment's container lets layout params resolve against it; with attachToRoot
    // false the caller still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInfraredControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInfraredControlBinding)inflateInternal(inflater, R.layout.fragment_infrared_control, root, attachToRoot, component);
  }
}
