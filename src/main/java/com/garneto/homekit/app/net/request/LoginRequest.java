/*
 * Builds the password login request, which sends phone, password, login type, captcha ticket and
 * code type to loginUrl. It expects UserData on success.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.UserData;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 密码登录
 */
public class LoginRequest extends BaseRequest<NetResultBase<UserData>> {

    public LoginRequest(String phone, String password, String loginType, String ticket, String vercodeType, NetCallback<NetResultBase<UserData>> netCallback) {
        super(ApiUrls.AccountUrls.loginUrl, netCallback);
        addParam("phoneNum", phone);
        addParam("password", password);
        addParam("loginType", loginType);
        addParam("ticket", ticket);
        addParam("vercodeType", vercodeType);
        // businessCode is a fixed value, the same for every request built by this class.
        addParam("businessCode", "terminus-homekit");
        // Adds the same password grant_type extra that the other account requests use.
        addExtra("grant_type", "password");
    }
}
