/*
 * Butter Knife binding for the air-conditioner fragment. The constructor looks up the progress bar
 * and the recycler view by id and assigns them to the fragment; either one missing, or of another
 * class, throws. unbind clears both fields and throws if called twice.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.widget.HalfCircleProgressBar;

public class DeviceDetailAirConditionerFragment_ViewBinding implements Unbinder {
    private DeviceDetailAirConditionerFragment target;

    @UiThread
    public DeviceDetailAirConditionerFragment_ViewBinding(DeviceDetailAirConditionerFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", HalfCircleProgressBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailAirConditionerFragment target = this.target;
        // The target is set to null on the first unbind, so a repeated call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.rv = null;
    }
}
