package com.garneto.homekit.app.scene.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;

import net.lib.http.core.callback.NetCallback;
import net.lib.http.core.request.BaseRequest;

public class SceneDefaultRequest extends BaseRequest<NetResultBase<Object>> {
    /**
     * Carries no parameters and targets the delete scene log URL, despite the class name.
     */
    public SceneDefaultRequest(NetCallback<NetResultBase<Object>> callback) {
        super(ApiUrls.SceneUrls.deleteSceneLogUrl, callback);
    }
}
