/*
 * Login screen that signs in either with a password or with an SMS code, and also registers a
 * phone number, resets a password and opens the terms pages. Each server call goes through
 * AccountApi with a BaseCallback. Login shows the waiting dialog and, on success, opens
 * MainActivity and finishes, while the other calls toast the outcome. The second input field is
 * shared, and codeMode decides whether it is read as a password or as a code.
 */
package com.garneto.homekit.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.AccountApi;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseView;

import util.DeviceUtils;

/**
 * 密码登录: the launcher. With a stored session it goes straight to the main screen.
 */
public class LoginPwdActivity extends BaseView {

    EditText login_edit_username;
    EditText login_edit_pwd;
    LinearLayout ll_login;
    ImageView iv_open_password;
    ImageView iv_edit_username;
    ImageView iv_edit_pwd;

    /**
     * In code mode the second field holds the SMS code instead of the password.
     */
    private boolean codeMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored session skips the form: the screen forwards to the main screen and finishes, so
        // back doesn't return here.
        if (UserManager.isLoggedIn()) {
            MainActivity.start(this);
            finish();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_pwd;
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
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
    }

    private String account() {
        return login_edit_username.getText().toString().trim();
    }

    private String secret() {
        return login_edit_pwd.getText().toString().trim();
    }

    /**
     * Shared by both login modes; it closes the waiting dialog that onClickLogin opened on either
     * outcome, and finishing on success takes the login screen out of the back stack.
     */
    private final BaseCallback<Object> loginCallback = new BaseCallback<Object>() {
        @Override
        public void success(Object data) {
            LoadingDialog.closeWaittingDialog();
            MainActivity.start(LoginPwdActivity.this);
            finish();
        }

        @Override
        public void failed(String message) {
            LoadingDialog.closeWaittingDialog();
            DeviceUtils.showToast(LoginPwdActivity.this, message);
        }
    };

    private BaseCallback<Object> toastCallback(String done) {
        // An empty follow-up, for calls that only need the toast.
        return toastCallback(done, () -> {
        });
    }

    /** Toasts done and runs then on success; toasts the server's message on failure. */
    private BaseCallback<Object> toastCallback(String done, Runnable then) {
        return new BaseCallback<Object>() {
            @Override
            public void success(Object data) {
                DeviceUtils.showToast(LoginPwdActivity.this, done);
                then.run();
            }

            @Override
            public void failed(String message) {
                DeviceUtils.showToast(LoginPwdActivity.this, message);
            }
        };
    }

    void onClickLogin() {
        // Fields are checked trimmed, so spaces alone count as empty and nothing is sent.
        if (TextUtils.isEmpty(account()) || TextUtils.isEmpty(secret())) {
            DeviceUtils.showToast(this, codeMode ? "请输入账号和验证码" : "请输入账号和密码");
            return;
        }
        // Opened before the call; only loginCallback closes it.
        LoadingDialog.showWaittingDialog(this);
        if (codeMode) {
            AccountApi.loginByCode(account(), "", secret(), loginCallback);
        } else {
            AccountApi.loginByPassword(account(), secret(), loginCallback);
        }
    }

    void onClickOpenPassword() {
        // A PasswordTransformationMethod means the text is hidden now, so the click reveals it and
        // marks the eye icon selected; otherwise it hides the text again.
        boolean hidden = login_edit_pwd.getTransformationMethod() instanceof PasswordTransformationMethod;
        login_edit_pwd.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        iv_open_password.setSelected(hidden);
    }

    void onClickEditUsername() {
        login_edit_username.setText("");
    }

    void onClickEditPwd() {
        login_edit_pwd.setText("");
    }

    /**
     * Switches between password and SMS-code login; entering code mode asks the server to send the
     * code to the account's phone.
     */
    void onClickCodeLogin() {
        // The mode flips first, so the request goes out only on entering code mode, and only when
        // an account is typed; leaving code mode sends nothing.
        setCodeMode(!codeMode);
        if (codeMode && !TextUtils.isEmpty(account())) {
            AccountApi.registerAccount("", account(), "LOGIN", toastCallback("验证码已发送"));
        }
    }

    private void setCodeMode(boolean codeMode) {
        this.codeMode = codeMode;
        // Clearing the field stops a typed password from being sent as a code, or the reverse.
        login_edit_pwd.setText("");
        login_edit_pwd.setHint(codeMode ? "验证码" : "密码");
    }

    /**
     * Registers the phone number: the server sends it a code, and the screen goes to code mode to
     * take it, without asking for another.
     */
    void onClickRegister() {
        if (TextUtils.isEmpty(account())) {
            DeviceUtils.showToast(this, "请输入手机号");
            return;
        }
        // Code mode is entered only after the server accepts, and without sending the LOGIN
        // request that onClickCodeLogin would.
        AccountApi.registerAccount("", account(), "REGISTER", toastCallback("验证码已发送", () -> setCodeMode(true)));
    }

    /**
     * Sets the password in the second field as the account's new password.
     */
    void onClickFindPassword() {
        if (TextUtils.isEmpty(account()) || TextUtils.isEmpty(secret())) {
            DeviceUtils.showToast(this, "请输入账号和新密码");
            return;
        }
        // Passes 1 where SettingActivity's password change passes 3; no waiting dialog is shown.
        AccountApi.resetPassword(account(), secret(), 1, toastCallback("密码已重置"));
    }

    void onClickService() {
        // Both terms pages are bundled assets, shown by CommonWebActivity.
        CommonWebActivity.startWebActivity(this, "服务协议", "file:///android_asset/protocol.html");
    }

    void onClickPrivacyPolicy() {
        CommonWebActivity.startWebActivity(this, "隐私政策", "file:///android_asset/privacy.html");
    }
}
