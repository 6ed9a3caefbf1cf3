/*
 * Butter Knife binding for the AQI fragment. The constructor finds five views in the inflated
 * source view by id and stores them in the fragment's fields. unbind nulls those fields again and
 * may run only once per binding.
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

public class DeviceDetailAQIFragment_ViewBinding implements Unbinder {
    private DeviceDetailAQIFragment target;

    @UiThread
    public DeviceDetailAQIFragment_ViewBinding(DeviceDetailAQIFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view is not of the given class; the
        // quoted field name appears in that error.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.tv_aqi = Utils.findRequiredViewAsType(source, R.id.tv_aqi, "field 'tv_aqi'", TextView.class);
        target.tv_air = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tv_air'", TextView.class);
        target.cl_bottom = Utils.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'");
        target.ll_offline = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailAQIFragment target = this.target;
        // A second unbind call fails here because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
        target.tv_aqi = null;
        target.tv_air = null;
        target.cl_bottom = null;
        target.ll_offline = null;
    }
}
