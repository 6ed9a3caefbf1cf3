/*
 * Connects a MessageDeviceSettingsActivity to its layout by finding its one required list view and
 * storing it in the activity's recyclerView field. unbind clears that field and may run only once,
 * since a second call throws.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.MessageDeviceSettingsActivity_ViewBinding.java
 * @Description: View绑定类，由ButterKnife自动生成
 */
public class MessageDeviceSettingsActivity_ViewBinding implements Unbinder {
    private MessageDeviceSettingsActivity target;

    @UiThread
    public MessageDeviceSettingsActivity_ViewBinding(MessageDeviceSettingsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231258, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDeviceSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the field means the activity no longer refers to the list view.
        target.recyclerView = null;
    }
}
