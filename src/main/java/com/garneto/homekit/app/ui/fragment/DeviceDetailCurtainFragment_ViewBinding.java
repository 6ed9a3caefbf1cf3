/*
 * Butter Knife binding for the curtain fragment. The constructor finds the two switch buttons,
 * their two loading spinners, the offline panel, the seek bar and the percent label by id, and
 * assigns them to the fragment's fields. unbind nulls all seven fields and can run only once.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceDetailCurtainFragment_ViewBinding implements Unbinder {
    private DeviceDetailCurtainFragment target;

    @UiThread
    public DeviceDetailCurtainFragment_ViewBinding(DeviceDetailCurtainFragment target, View source) {
        this.target = target;

        // Throws when the id is missing from the inflated layout or the view is not an ImageView;
        // the quoted name identifies the field in that error.
        target.ivOn = Utils.findRequiredViewAsType(source, R.id.iv_on, "field 'ivOn'", ImageView.class);
        target.ivOff = Utils.findRequiredViewAsType(source, R.id.iv_off, "field 'ivOff'", ImageView.class);
        target.ll_offline = Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline'");
        target.pbLoadingOff = Utils.findRequiredViewAsType(source, R.id.pb_loading_off, "field 'pbLoadingOff'", ProgressBar.class);
        target.pbLoadingOn = Utils.findRequiredViewAsType(source, R.id.pb_loading_on, "field 'pbLoadingOn'", ProgressBar.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailCurtainFragment target = this.target;
        // The binding remembers its target only until the first unbind, so a second call throws
        // instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOn = null;
        target.ivOff = null;
        target.ll_offline = null;
        target.pbLoadingOff = null;
        target.pbLoadingOn = null;
        target.seekBar = null;
        target.tvPercent = null;
    }
}
