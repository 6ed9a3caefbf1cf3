/*
 * Connects the fragment's rvDevices field to its view and later clears it. The constructor finds
 * the required RecyclerView by id in the source view and assigns it, and unbind sets the field
 * back to null. unbind may run only once; a second call throws IllegalStateException.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class HomeDeviceListFragment_ViewBinding implements Unbinder {
  private HomeDeviceListFragment target;

  @UiThread
  public HomeDeviceListFragment_ViewBinding(HomeDeviceListFragment target, View source) {
    this.target = target;

    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevices = null;
  }
}
