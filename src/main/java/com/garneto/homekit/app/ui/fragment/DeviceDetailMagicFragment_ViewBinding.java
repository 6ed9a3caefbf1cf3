/*
 * Binds the magic-detail fragment's text view and offline container from its layout and nulls them
 * on unbind. The constructor is meant for the UI thread. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceDetailMagicFragment_ViewBinding implements Unbinder {
    private DeviceDetailMagicFragment target;

    @UiThread
    public DeviceDetailMagicFragment_ViewBinding(DeviceDetailMagicFragment deviceDetailMagicFragment, View view) {
        this.target = deviceDetailMagicFragment;
        deviceDetailMagicFragment.tv_txt = Utils.findRequiredViewAsType(view, R.id.tv_txt, "field 'tv_txt'", TextView.class);
        // findRequiredView returns a plain View, so no type check is made for the offline
        // container.
        deviceDetailMagicFragment.ll_offline = Utils.findRequiredView(view, R.id.ll_offline, "field 'll_offline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailMagicFragment deviceDetailMagicFragment = this.target;
        if (deviceDetailMagicFragment != null) {
            this.target = null;
            deviceDetailMagicFragment.tv_txt = null;
            deviceDetailMagicFragment.ll_offline = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
