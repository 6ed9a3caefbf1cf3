/*
 * Binds and unbinds the device-list fragment's view fields. The constructor looks up six ids in
 * the given root view and writes them straight into the fragment's package-private fields. unbind
 * sets the same fields back to null, which is what the fragment's network callbacks test before
 * touching the view. The constructor must run before the fragment uses any of these views, and
 * unbind may run only once per binding.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garneto.homekit.app.R;

/**
 * 设备列表分组页面
 */
public class DevicesListFragmentNew_ViewBinding implements Unbinder {
    private DevicesListFragmentNew target;

    @UiThread
    public DevicesListFragmentNew_ViewBinding(DevicesListFragmentNew target, View source) {
        this.target = target;

        // findRequiredViewAsType is used for typed lookups; the two plain views below only need to exist.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.iv_toolbar_btn = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_btn, "field 'iv_toolbar_btn'", ImageView.class);
        target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // These are required lookups: if an id is missing from the inflated layout, Butter Knife
        // raises an error that names the field using the quoted description.
        target.jpushErrorView = Utils.findRequiredView(source, R.id.jpush_address_error_view, "field 'jpushErrorView'");
        target.dataEmptyView = Utils.findRequiredView(source, R.id.data_error_view, "field 'dataEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DevicesListFragmentNew target = this.target;
        if (target == null) {
            // A second unbind fails here instead of silently clearing fields that are already
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.iv_toolbar_btn = null;
        target.rvDevices = null;
        target.smartRefreshLayout = null;
        target.jpushErrorView = null;
        target.dataEmptyView = null;
    }
}
