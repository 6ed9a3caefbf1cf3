/*
 * Connects the dimmer fragment's annotated view fields to the views in an inflated layout and
 * releases them again. The constructor finds each id under source and assigns it to the matching
 * field on target. unbind sets every field to null and drops the target. refreshUi checks for a
 * null pbLoading to skip drawing after unbind.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.garneto.homekit.app.R;

public class DeviceDetailDimmerFragment_ViewBinding implements Unbinder {
    private DeviceDetailDimmerFragment target;

    @UiThread
    public DeviceDetailDimmerFragment_ViewBinding(DeviceDetailDimmerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts the view to the given class; the quoted
        // field name labels the error when the view is missing or has the wrong type.
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", CircularProgressView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDetailDimmerFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoading = null;
        target.ivImg = null;
        target.ivAdd = null;
        target.ivSub = null;
        target.tvTxt = null;
        target.tvPercent = null;
        target.seekBar = null;
    }
}
