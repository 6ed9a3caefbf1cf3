/*
 * Builds a request that sends a captcha ticket for a phone number to
 * ApiUrls.AccountUrls.picVerCodeUrl and expects a String payload in NetResultBase. Every field is
 * set in the constructor, so the request is complete once it is built.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;
import app.net.util.NetworkUtils;

public class CaptchaLoginRequest extends BaseRequest<NetResultBase<String>> {

    public CaptchaLoginRequest(String ticket, String phone, String randStr, String authType, NetCallback<NetResultBase<String>> netCallback) {
        super(ApiUrls.AccountUrls.picVerCodeUrl, netCallback);
        // The app id, key and captchaType are fixed values. Only the ticket, phone, random string
        // and code type come from the caller.
        addParam("captchaAppId", "YOUR_CAPTCHA_APP_ID");
        addParam("appSecretKey", "YOUR_CAPTCHA_APP_SECRET_KEY");
        addParam("captchaType", "9");
        addParam("ticket", ticket);
        addParam("phoneNum", phone);
        addParam("randstr", randStr);
        // The client IP is read once, when the request is built, not when it is sent.
        addParam("userIp", NetworkUtils.getUserIp(true));
        addParam("vercodeType", authType);
        addExtra("grant_type", "password");
    }
}
