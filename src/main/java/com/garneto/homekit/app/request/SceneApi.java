/*
 * Static entry points for scene requests: fetching scene lists and logs, changing a scene, and
 * running or toggling a scene while tracking its list position. Most methods turn the reply into a
 * BaseCallback as success(getData()) or failed(message). controlScene instead uses the nested
 * SceneControlCallback, so that both of its outcomes carry the list position the caller supplied.
 * Every method starts its request with execute() and returns at once, and nothing is shared
 * between calls.
 */
package com.garneto.homekit.app.request;

import app.net.BaseHttpTask;
import lib.common.base.net.callback.NetCallback;
import com.garneto.homekit.app.produce.bean.SceneControlBean;
import com.garneto.homekit.app.produce.bean.SceneLogListBean;
import com.garneto.homekit.app.produce.bean.SceneTypeListBean;
import com.garneto.homekit.app.scene.request.AddOrDelCommonSceneRequest;
import com.garneto.homekit.app.scene.request.SceneDefaultRequest;
import com.garneto.homekit.app.scene.request.SceneLogRequest;
import com.garneto.homekit.app.scene.request.SceneOperateRequest;
import com.garneto.homekit.app.scene.request.SceneTypeListRequest;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import java.util.List;

public class SceneApi {


    /**
     * Result listener for controlScene. success receives a SceneControlBean.Parameter built from
     * the call's own arguments, and failed receives the caller's list position as its int code
     * together with the error text.
     */
    public interface SceneControlCallback<A> {

        void success(A a);

        /**
         * @param failedCode 失败场景在场景列表中的position
         * @param message    失败信息
         */
        void failed(int failedCode, String message);
    }

    /**
     * 获取场景模型列表
     */
    public static void getSceneList(final BaseCallback callback) {
        // callback is a raw BaseCallback, so success gets the reply data as an untyped Object, and
        // no compile-time check ties it to what the caller expects.
        new SceneDefaultRequest(new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }

    /**
     * 设置场景
     *
     * @param sceneId  场景id
     * @param sceneOp  操作类型
     */
    public static void operateScene(String sceneId, String sceneOp, final BaseCallback callback) {
        new AddOrDelCommonSceneRequest(sceneId, sceneOp, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }

    /**
     * 执行场景 或移除和添加快捷栏
     *
     * @param sceneId       场景id
     * @param sceneOperat   操作类型
     * @param sceneType     场景类型
     * @param position      场景列表位置
     */
    public static void controlScene(String sceneId, final String sceneOperat, final String sceneType, final int position, final SceneControlCallback sceneCallback) {
        // sceneId is not declared final but is read inside the anonymous callback, which Java
        // allows only while it stays effectively final; assigning to it anywhere in this method
        // would stop compilation.
        new SceneOperateRequest(sceneId, sceneOperat, sceneType, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    // The reply's data is ignored on success, and the Parameter is rebuilt from
                    // the four inputs instead. For example, controlScene(id, op, type, 3, cb) ends
                    // with cb.success receiving position 3 along with op, id and type.
                    SceneControlBean.Parameter parameter = new SceneControlBean.Parameter();
                    parameter.setPosition(position);
                    parameter.setSceneOperat(sceneOperat);
                    parameter.setSceneId(sceneId);
                    parameter.setSceneType(sceneType);
                    sceneCallback.success(parameter);
                } else {
                    // A rejected reply and a transport error both report the same position, so the
                    // caller can find the affected row whichever way the call failed.
                    sceneCallback.failed(position, response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                sceneCallback.failed(position, errorMessage.getMessage());
            }
        }).execute();
    }


    /**
     * 获取该场景执行结果
     */
    public static void getSceneTypeList(String sceneId, final BaseCallback callback) {
        // The request is typed for List<SceneTypeListBean>, but the raw callback passes that list
        // on as a plain Object.
        new SceneTypeListRequest(sceneId, new NetCallback<NetResultBase<List<SceneTypeListBean>>>() {
            @Override
            public void onSuccess(NetResultBase<List<SceneTypeListBean>> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }

    /**
     * type is forwarded as-is, and the reply is a single SceneLogListBean.
     */
    public static void getSceneLog(int type, final BaseCallback<SceneLogListBean> callback) {
        new SceneLogRequest(type, new NetCallback<NetResultBase<SceneLogListBean>>() {
            @Override
            public void onSuccess(NetResultBase<SceneLogListBean> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }
}
