/*
 * Builds a request to the scene edit URL that sends the scene id and a type value under the
 * "addOrDelCommonScene" parameter. The caller's callback receives a result with an untyped
 * payload.
 */
package com.garneto.homekit.app.scene.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;

import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

public class AddOrDelCommonSceneRequest extends BaseRequest<NetResultBase<Object>> {

    public AddOrDelCommonSceneRequest(String sceneId, String type, NetCallback<NetResultBase<Object>> callback) {
        super(ApiUrls.SceneUrls.sceneEditUrl, callback);
        addParam("sceneId", sceneId);
        addParam("addOrDelCommonScene", type);
    }
}
