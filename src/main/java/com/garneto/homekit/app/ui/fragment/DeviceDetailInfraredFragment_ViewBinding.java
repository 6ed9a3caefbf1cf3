/*
 * Connects the motion-sensor fragment's status text and offline panel to their views and clears
 * both on unbind. A second unbind throws IllegalStateException. The fragment's null check on
 * tv_txt relies on this clearing.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceDetailInfraredFragment_ViewBinding implements Unbinder {
    private DeviceDetailInfraredFragment target;

    @UiThread
    public DeviceDetailInfraredFragment_ViewBinding(DeviceDetailInfraredFragment target, View source) {
        this.target = target;

        target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
        // The offline panel is only shown or hidden, so it is bound as a plain View.
        target.ll_offline = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailInfraredFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_txt = null;
        target.ll_offline = null;
    }
}
