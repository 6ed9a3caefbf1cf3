/*
 * Starts the experience-center list, apply and quit calls. Each call is added to the inherited
 * requests collection, and its reply is posted to the matching field: list data to experienceList,
 * apply to submitResult, quit to quitResult.
 */
package com.dorsario.yunqi.domain.request;

import com.dorsario.app.request.BaseRequest;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.ExperienceListBean;

import lib.common.base.arch.livedata.ResultLiveData;
import lib.common.app.data.repository.ExperienceRepository;

import java.util.List;

public class ExperienceCenterRequest extends BaseRequest {
    public final ResultLiveData<NetResult<List<ExperienceListBean>>> experienceList = new ResultLiveData<>();

    public final ResultLiveData<NetResult> submitResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult> quitResult = new ResultLiveData<>();

    public void applyExperience(String id) {
        // The apply reply goes to submitResult, which is a raw NetResult.
        requests.add(ExperienceRepository.getInstance().applyExperience(id, submitResult::postValue));
    }

    public void loadExperienceList() {
        requests.add(ExperienceRepository.getInstance().loadExperienceList(experienceList::postValue));
    }

    public void quitExperience(String id) {
        requests.add(ExperienceRepository.getInstance().quitExperience(id, quitResult::postValue));
    }

}
