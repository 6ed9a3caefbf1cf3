/*
 * Builds a request to the scene log delete URL that sends no parameters, and passes the result,
 * with an untyped payload, to the given callback.
 */
package com.garneto.homekit.app.scene.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;

import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

public class SceneDefaultRequest extends BaseRequest<NetResultBase<Object>> {
    public SceneDefaultRequest(NetCallback<NetResultBase<Object>> callback) {
        super(ApiUrls.SceneUrls.deleteSceneLogUrl, callback);
    }
}
