/*
 * Binds DeviceDetailActivity's seven view fields from an inflated layout and clears them again.
 * The constructor looks up each field's view id in source and assigns it, and unbind detaches the
 * activity and nulls the same fields.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
    private DeviceDetailActivity target;

    @UiThread
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the quoted field name goes into that message.
        target.rvTabSelector = Utils.findRequiredViewAsType(source, R.id.rv_tab_selector, "field 'rvTabSelector'", RecyclerView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'tvDeviceLogo'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.vpDeviceController = Utils.findRequiredViewAsType(source, R.id.vp_device_controller, "field 'vpDeviceController'", ViewPager2.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTabSelector = null;
        target.tvDesc = null;
        target.tvTitle = null;
        target.tvDeviceLogo = null;
        target.ivBack = null;
        target.vpDeviceController = null;
        target.layout_empty = null;
    }
}
