/*
 * Wraps a non-cancelable, centered Dialog that shows one message line, a close icon and a confirm
 * button; each button dismisses the dialog and then reports to the optional CancelListener. The
 * window width is the screen width minus 36 dp, so on a 1080 px screen at density 3 it is 1080 -
 * 108 = 972 px. Callers set the listener and then call showMessage, which fills the text and shows
 * the dialog in one step.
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

public class CancelableTextDialog {
    private Dialog dialog;
    private CancelListener callback;
    private View rootView;
    private TextView messageText;

    public CancelableTextDialog(Context context) {
        dialog = new Dialog(context, R.style.base_bottom_dialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.cancelable_single_button_dialog, null);
        messageText = rootView.findViewById(R.id.message);
        dialog.setContentView(rootView);
        // The back key does not close it, so the user can only leave through the two buttons, and
        // each of them reaches the listener.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DeviceUtils.getScreenSize(context).x - DeviceUtils.dp2px(context, 36);
        window.setAttributes(lp);
        // Both handlers dismiss first and then call back, so the listener runs after this dialog
        // has already been told to close.
        rootView.findViewById(R.id.close_image).setOnClickListener(this::onCancelClicked);
        rootView.findViewById(R.id.confirm_text).setOnClickListener(this::onPositiveClicked);
    }

    private void onCancelClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void onPositiveClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onPositive();
        }
    }

    /**
     * The null check only guards the field; the constructor always assigns it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setCallback(CancelListener callback) {
        this.callback = callback;
    }

    /**
     * The text is set before show, so the first frame already displays it; calling this again
     * while the dialog is shown just replaces the text.
     */
    public void showMessage(String message) {
        messageText.setText(message);
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface CancelListener {
        void onPositive();

        void onCancel();
    }
}
