/*
 * Centered, non-cancelable dialog with a settable message and three controls: the close icon only
 * dismisses, and the negative and positive buttons dismiss and then report through
 * TwoActionListener. Callers set the listener and the message and then call show. setMessage also
 * works while the dialog is visible. The width is the screen width minus 36 dp.
 */
package com.garneto.homekit.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garneto.homekit.app.R;

import util.DeviceUtils;

public class MessageDialog {
    private Dialog dialog;
    private TwoActionListener callback;
    private View rootView;
    private TextView messageText;

    public MessageDialog(Context context) {
        dialog = new Dialog(context, R.style.base_bottom_dialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.message_two_button_dialog, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DeviceUtils.getScreenSize(context).x - DeviceUtils.dp2px(context, 36);
        window.setAttributes(lp);
        // The message view is looked up once from the inflated root, so setMessage can be called
        // before show.
        messageText = rootView.findViewById(R.id.content_text);
        rootView.findViewById(R.id.close_image).setOnClickListener(this::onDismissClicked);
        rootView.findViewById(R.id.negative_btn).setOnClickListener(this::onNegativeClicked);
        rootView.findViewById(R.id.positive_btn).setOnClickListener(this::onPositiveClicked);
    }

    /**
     * Unlike the negative button, closing calls no listener method, so the listener hears nothing
     * in this case.
     */
    private void onDismissClicked(View view) {
        dialog.dismiss();
    }

    private void onNegativeClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onNegative();
        }
    }

    private void onPositiveClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onPositive();
        }
    }

    public void setCallback(TwoActionListener callback) {
        this.callback = callback;
    }

    /**
     * A null message leaves the view empty, because TextView treats null text as empty.
     */
    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void show() {
        dialog.show();
    }

    public interface TwoActionListener {
        void onPositive();

        void onNegative();

    }
}
