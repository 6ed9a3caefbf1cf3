/*
 * Static wrappers around the account requests: login by password, code or mobile, registration,
 * password reset and verification, logout and user info. Each method builds a request object with
 * a NetCallback, executes it, and turns the result into one BaseCallback call. failed receives the
 * message of a task error or of a response whose isSuccess is false; success receives the whole
 * NetResultBase otherwise. The three login methods also save the returned user and token in
 * UserManager and copy the token, user id and gateway id into NetManager before calling success.
 * NetManager therefore already holds the new session when the caller is told.
 */
package com.garneto.homekit.app.request;

import cn.hutool.crypto.digest.Digester;

import com.garneto.homekit.app.net.request.CaptchaLoginRequest;
import com.garneto.homekit.app.net.request.VercodeLoginRequest;
import com.garneto.homekit.app.net.request.LoginRequest;
import com.garneto.homekit.app.net.request.RegisterPushRequest;
import com.garneto.homekit.app.net.request.GetStatusRequest;
import com.garneto.homekit.app.net.request.VercodeRequest;
import com.garneto.homekit.app.net.request.ChangePasswordRequest;
import com.garneto.homekit.app.net.request.CheckPasswordRequest;
import com.garneto.homekit.app.produce.bean.UserData;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import app.net.BaseHttpTask;
import app.net.NetManager;
import lib.common.base.net.callback.NetCallback;

/**
 * Description: Account Interface
 */
public class AccountApi {

    /**
     * reset password
     */
    public static void resetPassword(String account, String code, int type, BaseCallback callback) {
        // account, code and type are sent as given. On success the caller receives the full
        // response, not only its data.
        new ChangePasswordRequest(account, code, type, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * OK to reset/forget the password
     */
    public static void verifyCode(String account, String newPassword, String code, BaseCallback callback) {
        // Only the code argument passes through encryptPassword; account and newPassword are sent
        // unchanged.
        new CheckPasswordRequest(account, newPassword, encryptPassword(code), new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * Salted MD5 via hutool. The fixed salt bytes are set on the digester, the input is turned
     * into bytes with the platform default charset, and the digest comes back as hex. The same
     * input always gives the same 32-character string.
     */
    private static String encryptPassword(String password) {
        Digester digester = cn.hutool.crypto.SecureUtil.md5();
        digester.setSalt("SALT_PLACEHOLDER".getBytes());
        String str = digester.digestHex(password.getBytes());
        return str;
    }

    /**
     * 忘记密码
     */
    public static void forgetPassword(String account, String passwd, String code, String type, BaseCallback callback) {
        // All four values go to CaptchaLoginRequest unhashed. type is a String here, whereas
        // resetPassword takes an int.
        new CaptchaLoginRequest(account, passwd, code, type, new NetCallback<NetResultBase<String>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<String> response) {
                if (response.isSuccess()) {
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * 注销登录
     */
    public static void logout(String account, String passwd, BaseCallback callback) {
        // Sends account and passwd through RegisterPushRequest. Nothing in UserManager or
        // NetManager is cleared by this method.
        new RegisterPushRequest(account, passwd, new NetCallback<NetResultBase<String>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<String> response) {
                if (response.isSuccess()) {
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    public static void queryUserInfo(BaseCallback callback) {
        // Takes no arguments besides the callback; the response object is passed through as
        // received.
        new GetStatusRequest(new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * login
     */
    public static void loginByPassword(String account, String password, BaseCallback callback) {
        // The password is hashed with encryptPassword before sending, the login type is "ACCOUNT",
        // and the two trailing fields are null. loginByMobile fills those fields instead.
        new LoginRequest(account, encryptPassword(password), "ACCOUNT", null, null, new NetCallback<NetResultBase<UserData>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<UserData> response) {
                if (response.isSuccess()) {
                    // The token must be stored before NetManager reads it back through
                    // UserManager.getToken. Reversing these two lines would hand NetManager the
                    // previous token.
                    UserManager.setUser(response.getData());
                    UserManager.setToken(response.getData().getToken());
                    NetManager.setAccessToken(UserManager.getToken());
                    NetManager.setUserId(response.getData().getUserId());
                    NetManager.setGatewayId(response.getData().getGatewayId());
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * 手机动态密码登录
     */
    public static void loginByCode(String account, String passwd, String code, BaseCallback callback) {
        // passwd and code are sent unhashed. Success is handled exactly as in loginByPassword.
        new VercodeLoginRequest(account, passwd, code, new NetCallback<NetResultBase<UserData>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<UserData> response) {
                if (response.isSuccess()) {
                    UserManager.setUser(response.getData());
                    UserManager.setToken(response.getData().getToken());
                    NetManager.setAccessToken(UserManager.getToken());
                    NetManager.setUserId(response.getData().getUserId());
                    NetManager.setGatewayId(response.getData().getGatewayId());
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * 手机密码登录
     */
    public static void loginByMobile(String account, String passwd, String code, BaseCallback callback) {
        // Same LoginRequest as loginByPassword, but with type "MOBILE", the code, and "0" in the
        // last field. passwd is sent as given rather than hashed.
        new LoginRequest(account, passwd, "MOBILE", code, "0", new NetCallback<NetResultBase<UserData>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<UserData> response) {
                if (response.isSuccess()) {
                    UserManager.setUser(response.getData());
                    UserManager.setToken(response.getData().getToken());
                    NetManager.setAccessToken(UserManager.getToken());
                    NetManager.setUserId(response.getData().getUserId());
                    NetManager.setGatewayId(response.getData().getGatewayId());
                    callback.success(response);

                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * reg account
     */
    public static void registerAccount(String passwd, String password, String code, BaseCallback callback) {
        // passwd and password are passed to VercodeRequest in that order, together with code,
        // unchanged.
        new VercodeRequest(passwd, password, code, new NetCallback<NetResultBase<String>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<String> response) {
                if (response.isSuccess()) {
                    callback.success(response);
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

}
