/*
 * Starts message calls, adds each to the inherited requests collection and posts each reply to its
 * own field. Unread counts go through CommonRepository and are keyed by the current id from
 * AppConfig. Listing, mark-as-read and deletion go through MessageRepository.
 */
package com.dorsario.yunqi.domain.request;

import com.dorsario.app.request.BaseRequest;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.MessageListBean;
import com.dorsario.yunqi.data.bean.reponse.MsgCountBean;

import lib.common.base.arch.livedata.ResultLiveData;
import lib.common.app.data.AppConfig;
import lib.common.app.data.repository.CommonRepository;
import lib.common.app.data.repository.MessageRepository;

import java.util.List;

public class MessageRequest extends BaseRequest {

    public final ResultLiveData<NetResult<MessageListBean>> messageList = new ResultLiveData<>();
    public final ResultLiveData<NetResult<List<MsgCountBean>>> unreadCounts = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> readResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> deleteResult = new ResultLiveData<>();

    public void deleteMessage(String id) {
        requests.add(MessageRepository.getInstance().deleteMessage(id, deleteResult::postValue));
    }

    public void loadUnreadCounts() {
        // AppConfig.getCurrentId() is read when this method is called, so counts follow whichever
        // id is current at that moment.
        requests.add(CommonRepository.getInstance().loadUnreadCounts(AppConfig.getCurrentId(), unreadCounts::postValue));
    }

    public void loadMessages(int type, String id) {
        // type and id are forwarded together; the page of messages arrives in messageList.
        requests.add(MessageRepository.getInstance().loadMessages(type, id, messageList::postValue));
    }

    public void markAsRead(String id) {
        // The outcome is posted to readResult; messageList is not refreshed by this call.
        requests.add(MessageRepository.getInstance().markAsRead(id, readResult::postValue));
    }
}
