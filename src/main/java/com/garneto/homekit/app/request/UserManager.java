/*
 * Keeps login state in the MMKV store, in NetManager and in an in-memory user cache. The setters
 * write to more than one of these, and logout clears all of them and stops push delivery.
 */
package com.garneto.homekit.app.request;

import android.content.Context;
import android.text.TextUtils;

import app.net.NetManager;
import cn.jpush.android.api.JPushInterface;

import com.garneto.homekit.app.jpush.ExampleUtil;
import com.garneto.homekit.app.produce.bean.UserData;
import storage.MmkvStore;

public class UserManager {
    private static UserData currentUser;

    public static void logout(Context context) {
        // The token is overwritten with an empty string rather than removed, and isLoggedIn treats
        // empty the same as absent.
        NetManager.setAccessToken("");
        MmkvStore.putDefaultValue("userinfo_token", "");
        MmkvStore.removeDefault("HouseName");
        MmkvStore.removeDefault("userinfo");

        NetManager.setUserId(null);
        NetManager.setGatewayId(null);
        // The stored "userinfo" was removed above, so the next getUser cannot reload the old user.
        currentUser = null;
        JPushInterface.stopPush(context);
        ExampleUtil.canceAllNotificationl(context);
    }

    public static UserData getUser() {
        // If storage yields null, currentUser stays null and storage is read again on the next
        // call.
        if (null == currentUser) {
            currentUser = MmkvStore.getDefaultParcelable("userinfo", UserData.class);
        }
        return currentUser;
    }

    /**
     * 获取登录token
     */
    public static String getToken() {
        return MmkvStore.getDefaultString("userinfo_token");
    }

    /**
     * 判断是否已经登录
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 保存登录成功后的用户对象
     */
    public static void setUser(UserData user) {
        currentUser = user;
        MmkvStore.putDefaultParcelable("userinfo", user);
    }

    /**
     * 设置用户登陆token
     */
    public static void setToken(String token) {
        MmkvStore.putDefaultValue("userinfo_token", token);
        NetManager.setAccessToken(token);
    }
}
