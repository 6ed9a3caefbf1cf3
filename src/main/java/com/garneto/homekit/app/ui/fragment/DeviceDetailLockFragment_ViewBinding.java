/*
 * Looks up the lock fragment's icon, status text and progress view in its inflated layout and
 * assigns them to the fragment's fields, then nulls them on unbind. Each findRequiredViewAsType
 * call fails when its id is missing or the view has another type. unbind works once; a second call
 * throws IllegalStateException.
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

public class DeviceDetailLockFragment_ViewBinding implements Unbinder {
    private DeviceDetailLockFragment target;

    @UiThread
    public DeviceDetailLockFragment_ViewBinding(DeviceDetailLockFragment deviceDetailLockFragment, View view) {
        this.target = deviceDetailLockFragment;
        deviceDetailLockFragment.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        deviceDetailLockFragment.tvTxt = Utils.findRequiredViewAsType(view, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        deviceDetailLockFragment.pbLoading = Utils.findRequiredViewAsType(view, R.id.pb_loading, "field 'pbLoading'", CircularProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailLockFragment deviceDetailLockFragment = this.target;
        if (deviceDetailLockFragment != null) {
            // Clearing target first makes any later unbind call reach the throw below.
            this.target = null;
            deviceDetailLockFragment.ivImg = null;
            deviceDetailLockFragment.tvTxt = null;
            deviceDetailLockFragment.pbLoading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
