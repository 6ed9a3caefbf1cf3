/*
 * Loads the space list through CommonRepository, adds the request to the inherited requests
 * collection and posts the reply to spaceList.
 */
package com.dorsario.yunqi.domain.request;

import com.dorsario.app.request.BaseRequest;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.SpaceBean;

import lib.common.base.arch.livedata.ResultLiveData;
import lib.common.app.data.repository.CommonRepository;

import java.util.List;

public class HomeRequest extends BaseRequest {

    public final ResultLiveData<NetResult<List<SpaceBean>>> spaceList = new ResultLiveData<>();

    public void loadSpaces() {
        requests.add(CommonRepository.getInstance().loadSpaces(spaceList::postValue));
    }
}
