/*
 * Starts device-side network calls and posts each reply to its own ResultLiveData field. Each
 * method adds the handle the repository returns to the requests collection from BaseRequest. It
 * uses the matching field's postValue as the callback. Image upload goes through CommonRepository;
 * live stream, record state, control, record switch, rename and reverse state go through
 * DeviceControlRepository.
 */
package com.dorsario.yunqi.domain.request;

import com.dorsario.app.request.BaseRequest;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.VideoLiveData;
import com.dorsario.yunqi.data.bean.reponse.VideoRecodStateData;
import com.dorsario.yunqi.data.bean.reponse.VideoReverseState;
import com.dorsario.yunqi.data.bean.request.VideoControlInfo;

import lib.common.base.arch.livedata.ResultLiveData;
import lib.common.app.data.model.ImageInfo;
import lib.common.app.data.repository.CommonRepository;
import lib.common.app.data.repository.DeviceControlRepository;

public class DeviceRequest extends BaseRequest {
    public final ResultLiveData<NetResult<String>> uploadResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<VideoLiveData>> liveInfo = new ResultLiveData<>();
    public final ResultLiveData<NetResult<VideoRecodStateData>> recordState = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> controlResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> renameResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> switchResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<VideoReverseState>> reverseState = new ResultLiveData<>();

    public void uploadImage(ImageInfo info) {
        // The reply carries a String payload in uploadResult.
        requests.add(CommonRepository.getInstance().uploadImage(info, uploadResult::postValue));
    }

    public void getLiveStream(String id) {
        // The device id is forwarded; stream details arrive in liveInfo.
        requests.add(DeviceControlRepository.getInstance().getLiveStream(id, liveInfo::postValue));
    }

    public void getRecordState(String id) {
        requests.add(DeviceControlRepository.getInstance().getRecordState(id, recordState::postValue));
    }

    public void controlDevice(VideoControlInfo info) {
        // The whole VideoControlInfo is forwarded; only a success flag comes back, in
        // controlResult.
        requests.add(DeviceControlRepository.getInstance().controlDevice(info, controlResult::postValue));
    }

    public void switchRecord(String id, boolean isOn) {
        // isOn is forwarded as the requested state. The reply goes to switchResult; recordState
        // changes only when getRecordState is called.
        requests.add(DeviceControlRepository.getInstance().switchRecord(id, isOn, switchResult::postValue));
    }

    public void renameDevice(String id, String name) {
        // The rename outcome lands in renameResult as a Boolean payload.
        requests.add(DeviceControlRepository.getInstance().renameDevice(id, name, renameResult::postValue));
    }

    public void getReverseState(String id) {
        requests.add(DeviceControlRepository.getInstance().getReverseState(id, reverseState::postValue));
    }
}
