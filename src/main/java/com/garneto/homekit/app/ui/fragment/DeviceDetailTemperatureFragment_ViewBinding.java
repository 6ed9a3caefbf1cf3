/*
 * Binds the temperature fragment's line chart, two reading texts, bottom container and offline
 * panel from its layout, and nulls them on unbind. The chart and the texts are checked for their
 * view type; the two containers are taken as plain View. All five ids must exist in the layout or
 * binding fails. unbind runs once; a second call throws IllegalStateException.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garneto.homekit.app.R;

public class DeviceDetailTemperatureFragment_ViewBinding implements Unbinder {
    private DeviceDetailTemperatureFragment target;

    @UiThread
    public DeviceDetailTemperatureFragment_ViewBinding(DeviceDetailTemperatureFragment deviceDetailTemperatureFragment, View view) {
        this.target = deviceDetailTemperatureFragment;
        deviceDetailTemperatureFragment.lineChart = Utils.findRequiredViewAsType(view, R.id.line_chart, "field 'lineChart'", LineChart.class);
        deviceDetailTemperatureFragment.tv_temperature = Utils.findRequiredViewAsType(view, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
        deviceDetailTemperatureFragment.tv_humidity = Utils.findRequiredViewAsType(view, R.id.tv_humidity, "field 'tv_humidity'", TextView.class);
        deviceDetailTemperatureFragment.cl_bottom = Utils.findRequiredView(view, R.id.cl_bottom, "field 'cl_bottom'");
        deviceDetailTemperatureFragment.ll_offline = Utils.findRequiredView(view, R.id.ll_offline, "field 'll_offline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailTemperatureFragment deviceDetailTemperatureFragment = this.target;
        if (deviceDetailTemperatureFragment != null) {
            // Clearing target first marks the binding as used, so the null check above catches a
            // second unbind.
            this.target = null;
            deviceDetailTemperatureFragment.lineChart = null;
            deviceDetailTemperatureFragment.tv_temperature = null;
            deviceDetailTemperatureFragment.tv_humidity = null;
            deviceDetailTemperatureFragment.cl_bottom = null;
            deviceDetailTemperatureFragment.ll_offline = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }

}
