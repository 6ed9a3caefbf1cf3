/*
 * Binds the leak-water detail fragment's text view and offline container from its inflated layout,
 * and clears them again on unbind. The constructor is meant to run on the UI thread with the
 * fragment's root view. unbind may be called once; a second call throws.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceDetailLeakWaterFragment_ViewBinding implements Unbinder {
    private DeviceDetailLeakWaterFragment target;

    @UiThread
    public DeviceDetailLeakWaterFragment_ViewBinding(DeviceDetailLeakWaterFragment deviceDetailLeakWaterFragment, View view) {
        // Keeping the target lets unbind null the same fragment's fields later, and lets it tell
        // whether unbind has already run.
        this.target = deviceDetailLeakWaterFragment;
        deviceDetailLeakWaterFragment.tv_txt = Utils.findRequiredViewAsType(view, R.id.tv_txt, "field 'tv_txt'", TextView.class);
        deviceDetailLeakWaterFragment.ll_offline = Utils.findRequiredView(view, R.id.ll_offline, "field 'll_offline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailLeakWaterFragment deviceDetailLeakWaterFragment = this.target;
        if (deviceDetailLeakWaterFragment != null) {
            this.target = null;
            deviceDetailLeakWaterFragment.tv_txt = null;
            deviceDetailLeakWaterFragment.ll_offline = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
