/*
 * Account settings: changing the password and deleting the account both need the password typed in
 * the one field, while deleting and logging out go through a ConfirmDialog first. Each server call
 * opens the waiting dialog and uses callback, which closes it, toasts the server message on
 * failure and runs the given step on success. Deletion and logout both end in toLogin.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.dialog.ConfirmDialog;
import com.garneto.homekit.app.produce.bean.UserData;
import com.garneto.homekit.app.request.AccountApi;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import util.DeviceUtils;

/**
 * 设置：修改密码、注销账号、退出登录
 */
public class SettingActivity extends BaseToolbarActivity {

    private EditText passwordEdit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        passwordEdit = findViewById(R.id.password_edit);
        findViewById(R.id.tv_change_password).setOnClickListener(v -> changePassword());
        findViewById(R.id.tv_delete_account).setOnClickListener(v -> confirm(this::deleteAccount));
        findViewById(R.id.tv_logout).setOnClickListener(v -> confirm(this::logout));
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
    }

    private String password() {
        // Toasts when the field is empty but still returns the empty string; callers check it
        // again and send nothing.
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            DeviceUtils.showToast(this, "请输入密码");
        }
        return password;
    }

    /**
     * The action is handed to the dialog as its callback and is not run here.
     */
    private void confirm(ConfirmDialog.ConfirmListener action) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCallback(action);
        dialog.show();
    }

    private void changePassword() {
        String password = password();
        if (!TextUtils.isEmpty(password)) {
            LoadingDialog.showWaittingDialog(this);
            // The account is the stored user's phone number; 3 is passed where LoginPwdActivity's
            // reset passes 1.
            AccountApi.resetPassword(UserManager.getUser().getPhoneNum(), password, 3, callback(() -> DeviceUtils.showToast(this, "密码已修改")));
        }
    }

    private void deleteAccount() {
        String password = password();
        if (!TextUtils.isEmpty(password)) {
            UserData user = UserManager.getUser();
            LoadingDialog.showWaittingDialog(this);
            // The typed password goes to verifyCode with the user's id and phone, and only success
            // leads to toLogin.
            AccountApi.verifyCode(user.getUserId(), user.getPhoneNum(), password, callback(this::toLogin));
        }
    }

    private void logout() {
        LoadingDialog.showWaittingDialog(this);
        // On failure the user stays signed in and only the message is toasted.
        AccountApi.queryUserInfo(callback(this::toLogin));
    }

    /**
     * 退出到登录页（应用的启动页），清空页面栈
     */
    private void toLogin() {
        UserManager.logout(this);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so back cannot
        // return to the settings or main screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private BaseCallback<Object> callback(Runnable done) {
        return new BaseCallback<Object>() {
            @Override
            public void success(Object data) {
                // Each caller opened the waiting dialog before the call, so both branches close
                // it.
                LoadingDialog.closeWaittingDialog();
                done.run();
            }

            @Override
            public void failed(String message) {
                LoadingDialog.closeWaittingDialog();
                DeviceUtils.showToast(SettingActivity.this, message);
            }
        };
    }
}
