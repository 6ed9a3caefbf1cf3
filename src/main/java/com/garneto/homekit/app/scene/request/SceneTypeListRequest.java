/*
 * Builds a request to the scene query URL that is filtered by one scene type string. The callback
 * receives a list of scene type groups parsed from the response.
 */
package com.garneto.homekit.app.scene.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.SceneTypeListBean;
import com.garneto.tsl_common.base.NetResultBase;

import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

public class SceneTypeListRequest extends BaseRequest<NetResultBase<List<SceneTypeListBean>>> {

    public SceneTypeListRequest(String sceneType, NetCallback<NetResultBase<List<SceneTypeListBean>>> callback) {
        super(ApiUrls.SceneUrls.sceneQueryUrl, callback);
        addParam("sceneType", sceneType);
    }
}
