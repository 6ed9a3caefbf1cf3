/*
 * Connects a MessageSettingsActivity to its layout. It fills the four view fields from the source
 * view and attaches two debounced click listeners: the linearLayout row calls onClickBtn, and a
 * control with no field calls onClickModifyState. Both clicked views are kept so unbind can detach
 * their listeners. unbind clears everything and throws if called twice.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.MessageSettingsActivity_ViewBinding.java
 * @Description: View绑定类，由ButterKnife自动生成
 */
public class MessageSettingsActivity_ViewBinding implements Unbinder {
    private MessageSettingsActivity target;

    private View clickedView;

    private View modifyStateView;

    @UiThread
    public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target, View source) {
        this.target = target;

        // The row is both a bound field and a click target, so one lookup serves both uses.
        View view = Utils.findRequiredView(source, 2131231074, "field 'linearLayout' and method 'onClickBtn'");
        target.linearLayout = Utils.castView(view, 2131231074, "field 'linearLayout'", LinearLayout.class);
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn();
            }
        });
        target.switch_notice = Utils.findRequiredViewAsType(source, 2131231345, "field 'switch_notice'", Switch.class);
        // Bound as a plain View, so no cast is needed.
        target.v_modify_state = Utils.findRequiredView(source, 2131231517, "field 'v_modify_state'");
        target.pb_set = Utils.findRequiredViewAsType(source, 2131231207, "field 'pb_set'", ProgressBar.class);
        // This control is looked up only for its click handler, so the description names just the
        // method.
        View stateButton = Utils.findRequiredView(source, 2131231089, "method 'onClickModifyState'");
        modifyStateView = stateButton;
        stateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickModifyState();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearLayout = null;
        target.switch_notice = null;
        target.v_modify_state = null;
        target.pb_set = null;

        // Removing both listeners stops the views from calling into the cleared activity.
        clickedView.setOnClickListener(null);
        clickedView = null;
        modifyStateView.setOnClickListener(null);
        modifyStateView = null;
    }
}
