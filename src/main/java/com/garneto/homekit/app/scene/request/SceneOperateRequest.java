/*
 * Builds a request to the scene control URL that sends the scene id, an operation value and a
 * scene type as string parameters. The callback receives a result with an untyped payload.
 */
package com.garneto.homekit.app.scene.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;

import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

public class SceneOperateRequest extends BaseRequest<NetResultBase<Object>> {


    public SceneOperateRequest(String sceneId, String sceneOperate, String sceneType, NetCallback<NetResultBase<Object>> callback) {
        super(ApiUrls.SceneUrls.sceneControlUrl, callback);
        addParam("sceneId", sceneId);
        addParam("sceneOperate", sceneOperate);
        addParam("sceneType", sceneType);
    }
}
