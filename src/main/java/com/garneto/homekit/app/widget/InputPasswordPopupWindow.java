package com.garneto.homekit.app.widget;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.garneto.homekit.app.R;

/**
 * Asks for the door lock password next to the lock icon; confirming closes the popup and hands the
 * typed password to the callback, cancelling just closes it.
 */
public class InputPasswordPopupWindow extends AttachPopupView {

    public interface Callback {
        void onConfirm(String password);
    }

    private Callback callback;

    public InputPasswordPopupWindow(@NonNull Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looked up in onCreate, once the popup's layout is inflated.
        EditText passwordEdit = findViewById(R.id.password_edit);
        findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // Closes first, so the popup is gone whatever the callback does.
            dismiss();
            // The text is passed untrimmed and may be empty. setCallback must come before confirm
            // is tapped.
            callback.onConfirm(passwordEdit.getText().toString());
        });
    }
}
