/*
 * Binds the switch fragment's icon, status text and progress view from its inflated layout and
 * clears them on unbind. Each lookup is required and type-checked, so a layout missing one of
 * these ids fails at bind time. unbind clears the fields once; calling it again throws
 * IllegalStateException.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.garneto.homekit.app.R;

public class DeviceDetailSwitchFragment_ViewBinding implements Unbinder {
    private DeviceDetailSwitchFragment target;

    /**
     * Meant to run on the UI thread, with the root view that holds all three ids.
     */
    @UiThread
    public DeviceDetailSwitchFragment_ViewBinding(DeviceDetailSwitchFragment deviceDetailSwitchFragment, View view) {
        this.target = deviceDetailSwitchFragment;
        deviceDetailSwitchFragment.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        deviceDetailSwitchFragment.tvTxt = Utils.findRequiredViewAsType(view, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        deviceDetailSwitchFragment.pbLoading = Utils.findRequiredViewAsType(view, R.id.pb_loading, "field 'pbLoading'", CircularProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailSwitchFragment deviceDetailSwitchFragment = this.target;
        if (deviceDetailSwitchFragment != null) {
            // Nulling target before the fields lets the null check above catch a second unbind.
            this.target = null;
            deviceDetailSwitchFragment.ivImg = null;
            deviceDetailSwitchFragment.tvTxt = null;
            deviceDetailSwitchFragment.pbLoading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
