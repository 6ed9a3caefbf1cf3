/*
 * Starts scene list, delete, remove and update calls and adds each to the inherited requests
 * collection. List loads and deleteScene post to shared ResultLiveData fields. removeScene and
 * updateScene instead pass the reply to a caller-supplied callback together with the scene they
 * acted on. With the callback, a caller running several scene edits can tell which scene each
 * reply belongs to.
 */
package com.dorsario.yunqi.domain.request;

import com.dorsario.app.request.BaseRequest;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.CustomSceneData;
import com.dorsario.yunqi.data.bean.reponse.CustomSceneListData;
import com.dorsario.yunqi.data.bean.reponse.RecommendSceneListData;

import lib.common.base.arch.livedata.ResultLiveData;
import lib.common.app.data.repository.SceneRepository;

public class SceneRequest extends BaseRequest {

    /**
     * Receives a reply paired with the scene object that the call was started for.
     */
    public interface CustomSceneCallback {
        void onResult(CustomSceneData scene, NetResult netResult);
    }

    public final ResultLiveData<NetResult<CustomSceneListData>> customScenes = new ResultLiveData<>();
    public final ResultLiveData<NetResult<RecommendSceneListData>> recommendedScenes = new ResultLiveData<>();

    public final ResultLiveData<NetResult<Boolean>> deleteResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<String>> renameResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<String>> detailResult = new ResultLiveData<>();

    public void loadCustomScenes(String houseId) {
        // houseId is forwarded unchanged; the list arrives in customScenes.
        requests.add(SceneRepository.getInstance().loadCustomScenes(houseId, customScenes::postValue));
    }

    public void deleteScene(String id) {
        // The outcome is posted to the shared deleteResult, so concurrent deletes cannot be told
        // apart there.
        requests.add(SceneRepository.getInstance().deleteScene(id, deleteResult::postValue));
    }

    public void removeScene(CustomSceneData scene, CustomSceneCallback cb) {
        // scene.getId() is read when the call starts, and the lambda keeps the same scene object
        // to hand back with the reply.
        requests.add(SceneRepository.getInstance().removeScene(scene.getId(), (netResult) -> {cb.onResult(scene, netResult);}));
    }

    public void loadRecommendedScenes() {
        requests.add(SceneRepository.getInstance().loadRecommendedScenes(recommendedScenes::postValue));
    }

    public void updateScene(CustomSceneData scene, String name, boolean push, CustomSceneCallback cb) {
        // name and push are forwarded with the id read when the call starts; the reply goes only
        // to cb, paired with this scene.
        requests.add(SceneRepository.getInstance().updateScene(scene.getId(), name, push, (netResult) -> {cb.onResult(scene, netResult);}));
    }
}
