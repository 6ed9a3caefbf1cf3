/*
 * Holds the id-bearing views of the smart-lock fragment layout (bgTop, ivState, tvTitle) and its
 * two bindable variables, a SmartlockViewModel and a SmartlockClick handler. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_device_smartlock, and the data binding library picks the concrete subclass for
 * that layout. The setters are abstract so that the subclass can record which state is dirty and
 * schedule a rebind. The getters return whatever was last stored.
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

import app.modules.main.ui.device.smartlock.SmartlockEvents;
import app.modules.main.ui.device.smartlock.SmartlockViewModel;

public abstract class FragmentDeviceSmartlockBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setVm in the subclass, and may be null. getVm returns the last value
   * stored, not a value taken from the views.
   */
  @Bindable
  public SmartlockViewModel mVm;

  @Bindable
  public SmartlockEvents.SmartlockClick mClick;

  /**
   * _localFieldCount is passed to ViewDataBinding, where it sizes the table of observable
   * registrations. The three views arrive already located by the subclass constructor.
   */
  public FragmentDeviceSmartlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, ImageView ivState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SmartlockViewModel vm);

  @Nullable
  public SmartlockViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SmartlockEvents.SmartlockClick click);

  @Nullable
  public SmartlockEvents.SmartlockClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDeviceSmartlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot true the inflated tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSmartlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null. The result is typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentDeviceSmartlockBinding>inflateInternal(inflater, R.layout.fragment_device_smartlock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSmartlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSmartlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root has no parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentDeviceSmartlockBinding>inflateInternal(inflater, R.layout.fragment_device_smartlock, null, false, component);
  }

  public static FragmentDeviceSmartlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSmartlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_device_smartlock tree. The
    // library result is cast to this type.
    return (FragmentDeviceSmartlockBinding)bind(component, view, R.layout.fragment_device_smartlock);
  }
}
