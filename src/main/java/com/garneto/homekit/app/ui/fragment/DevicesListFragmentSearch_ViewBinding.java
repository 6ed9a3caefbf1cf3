/*
 * Binds three view fields of the search-results fragment from its root view and clears them on
 * unbind, which throws if called a second time. The empty-view field is taken from the
 * jpush_address_error_view id, and the fragment later replaces it in initView with an inflated
 * no-data layout.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garneto.homekit.app.R;

public class DevicesListFragmentSearch_ViewBinding implements Unbinder {
    private DevicesListFragmentSearch target;

    @UiThread
    public DevicesListFragmentSearch_ViewBinding(DevicesListFragmentSearch target, View source) {
        this.target = target;

        target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.jpush_address_error_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DevicesListFragmentSearch target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvDevices = null;
        target.smartRefreshLayout = null;
        // Setting rvDevices and smartRefreshLayout to null is what makes the fragment's network
        // callbacks return early after the view is gone.
        target.emptyView = null;
    }
}
