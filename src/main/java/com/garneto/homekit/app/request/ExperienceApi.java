package com.garneto.homekit.app.request;

import com.garneto.homekit.app.http.task.EnterExperienceTask;
import com.garneto.homekit.app.http.task.QuitExperienceTask;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import app.net.BaseHttpTask;
import lib.core.app.net.listener.NetCallback;

/**
 * Description: Experience Center Interface
 */
public class ExperienceApi {

    // 进入体验中心
    public static void enterExperienceCenter(final BaseCallback<Object> callback) {
        // Passes only response data, not the whole response, unlike the AccountApi wrappers.
        new EnterExperienceTask(new NetCallback<NetResultBase<Object>>() {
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
        // Same contract as entering: data on success, the server message on any failure.
        new QuitExperienceTask(new NetCallback<NetResultBase<Object>>() {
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
