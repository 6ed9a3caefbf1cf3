/*
 * Declares the binding contract for the device page layout: four bindable slots (view model, pager
 * adapter, click handler, page callback) with abstract setters, plus getters of the stored values.
 * It also holds direct references to the location TextView, a plain View and the ViewPager2. The
 * view references are fixed once in the constructor, while the bindable slots change only through
 * setters that a subclass implements. Static factories inflate or bind
 * R.layout.fragment_device_page, using DataBindingUtil's default component when none is given.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garneto.homekit.app.R;

import app.modules.main.ui.device.DevicePageActions;
import app.modules.main.ui.device.DevicePageViewModel;
import app.modules.main.ui.device.adapter.DevicePageAdapter;

public abstract class FragmentDevicePageBinding extends ViewDataBinding {
  /**
   * Read by the subclass during a rebind; assigning the field directly skips the dirty-flag
   * bookkeeping that setVm performs.
   */
  @Bindable
  public DevicePageViewModel mVm;

  @Bindable
  public DevicePageAdapter mAdapter;

  /**
   * Looked up when the back image is clicked, not when it is bound, so a null value makes clicks
   * do nothing.
   */
  @Bindable
  public DevicePageActions.DevicePageClickHandler mClick;

  @Bindable
  public DevicePageActions.DevicePageCallback mCallback;

  /**
   * Final and set once in the constructor, so the binding always refers to the views of the layout
   * it was created from.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * The subclass passes the views it located in the inflated layout, in the order tvLocation,
   * view, viewpage.
   */
  public FragmentDevicePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation, View view, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.view = view;
    this.viewpage = viewpage;
  }

  public abstract void setVm(@Nullable DevicePageViewModel vm);

  @Nullable
  public DevicePageViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable DevicePageAdapter Adapter);

  @Nullable
  public DevicePageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable DevicePageActions.DevicePageClickHandler Click);

  @Nullable
  public DevicePageActions.DevicePageClickHandler getClick() {
    return mClick;
  }

  public abstract void setCallback(@Nullable DevicePageActions.DevicePageCallback Callback);

  @Nullable
  public DevicePageActions.DevicePageCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for
    // fragment_device_page.
    return (FragmentDevicePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDevicePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_page, null, false, component);
  }

  public static FragmentDevicePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentDevicePageBinding)bind(component, view, R.layout.fragment_device_page);
  }
}
