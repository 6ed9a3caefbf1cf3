/*
 * Two static wrappers that enter or leave the experience center. Each executes its request, then
 * passes the response data to success when isSuccess is true, or a message to failed otherwise.
 * Neither takes any argument besides the callback, and neither changes local state.
 */
package com.garneto.homekit.app.request;

import com.garneto.homekit.app.net.request.EnterExperienceRequest;
import com.garneto.homekit.app.net.request.QuitExperienceRequest;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import app.net.BaseHttpTask;
import lib.common.base.net.callback.NetCallback;

/**
 * Description: Experience Center Interface
 */
public class ExperienceApi {

    // 进入体验中心
    public static void enterExperienceCenter(final BaseCallback<Object> callback) {
        // A task error and a non-success response both end in failed, with the error's message or
        // the response's message respectively.
        new EnterExperienceRequest(new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    // 退出体验中心
    public static void quitExperienceCenter(final BaseCallback<Object> callback) {
        // Mirrors enterExperienceCenter with QuitExperienceRequest. No local flag records whether
        // the user is inside, so the caller must track that.
        new QuitExperienceRequest(new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

}
