/*
 * Shows a centered, non-cancelable dialog whose wording comes entirely from its layout resource.
 * The close icon only dismisses, while the positive button dismisses and then calls the optional
 * ConfirmListener. The width is the screen width minus 36 dp, the same as the other centered
 * dialogs in this package.
 */
package com.garneto.homekit.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garneto.homekit.app.R;

import util.DeviceUtils;

public class ConfirmDialog {

    private Dialog dialog;
    private ConfirmListener callback;
    private View rootView;

    public ConfirmDialog(Context context) {
        dialog = new Dialog(context, R.style.base_bottom_dialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.simple_two_button_dialog, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DeviceUtils.getScreenSize(context).x - DeviceUtils.dp2px(context, 36);
        window.setAttributes(lp);
        rootView.findViewById(R.id.close_image).setOnClickListener(this::onDismissClicked);
        rootView.findViewById(R.id.positive_btn).setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Nothing reaches the listener here, so a caller cannot tell a close apart from the user never
     * answering.
     */
    private void onDismissClicked(View view) {
        dialog.dismiss();
    }

    private void onConfirmClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * The field is read when the button is clicked, so setting it at any point before the click is
     * enough.
     */
    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
