/*
 * Posts to ExperienceUrls.enterUrl with no parameters and expects an Object payload. Its
 * counterpart, QuitExperienceRequest, posts to quitUrl.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 进入体验中心请求
 */
public class EnterExperienceRequest extends BaseRequest<NetResultBase<Object>> {

    public EnterExperienceRequest(NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.ExperienceUrls.enterUrl, netCallback);
    }
}
