/*
 * Binds the devices fragment's toolbar title and toolbar button from its layout, with a type check
 * on each, and nulls them on unbind. The constructor is meant for the UI thread. unbind may be
 * called once; a second call throws IllegalStateException.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DevicesFragment_ViewBinding implements Unbinder {
    private DevicesFragment target;

    @UiThread
    public DevicesFragment_ViewBinding(DevicesFragment devicesFragment, View view) {
        this.target = devicesFragment;
        devicesFragment.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        devicesFragment.iv_toolbar_btn = Utils.findRequiredViewAsType(view, R.id.iv_toolbar_btn, "field 'iv_toolbar_btn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevicesFragment devicesFragment = this.target;
        if (devicesFragment != null) {
            // Clearing target first is what makes a repeated unbind reach the throw.
            this.target = null;
            devicesFragment.toolbarTitle = null;
            devicesFragment.iv_toolbar_btn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
