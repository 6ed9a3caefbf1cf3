/*
 * Connects the gateway fragment's annotated view fields to the views in an inflated layout and
 * clears them again. The constructor finds each id under source: the restart row as a plain View,
 * because only a click listener is attached to it, and the rest as TextViews. unbind sets every
 * field to null and drops the target. The fragment's query callback checks for a null tv_position
 * so it skips writing after unbind.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceDetailGatewayFragment_ViewBinding implements Unbinder {
    private DeviceDetailGatewayFragment target;

    @UiThread
    public DeviceDetailGatewayFragment_ViewBinding(DeviceDetailGatewayFragment target, View source) {
        this.target = target;

        // findRequiredView checks only that the view exists; no type cast is needed for a field
        // declared as View.
        target.llRestartGateway = Utils.findRequiredView(source, R.id.ll_gateway_restart, "field 'llRestartGateway'");
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_zigbee = Utils.findRequiredViewAsType(source, R.id.tv_zigbee, "field 'tv_zigbee'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_gateway_id = Utils.findRequiredViewAsType(source, R.id.tv_gateway_id, "field 'tv_gateway_id'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
        target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailGatewayFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing, so each binding is released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRestartGateway = null;
        target.tv_position = null;
        target.tv_ip = null;
        target.tv_time = null;
        target.tv_zigbee = null;
        target.tv_no = null;
        target.tv_gateway_id = null;
        target.tv_version = null;
        target.tv_brand = null;
        target.tv_manufacturer = null;
    }
}
