/*
 * Builds a paged request to the scene log URL. The page number is sent as a decimal string under
 * "currentPage", and the parsed log list reaches the callback.
 */
package com.garneto.homekit.app.scene.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.SceneLogListBean;
import com.garneto.tsl_common.base.NetResultBase;

import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

public class SceneLogRequest extends BaseRequest<NetResultBase<SceneLogListBean>> {

    public SceneLogRequest(int currentPage, NetCallback<NetResultBase<SceneLogListBean>> callback) {
        super(ApiUrls.SceneUrls.sceneLogUrl, callback);
        addParam("currentPage", String.valueOf(currentPage));
    }
}
