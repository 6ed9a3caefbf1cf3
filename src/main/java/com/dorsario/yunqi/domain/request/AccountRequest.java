/*
 * Exposes account and profile network calls as methods. Each method starts one repository request
 * and sends its reply to a dedicated ResultLiveData field that callers observe. Every method adds
 * the handle returned by the repository to the requests collection inherited from BaseRequest. It
 * passes a method reference to the matching field's postValue as the completion callback. Login,
 * account query, password reset, registration, third-party binding and profile edits go through
 * AccountRepository; all other calls go through DeviceRepository.
 */
package com.dorsario.yunqi.domain.request;

import com.dorsario.app.request.BaseRequest;
import com.dorsario.usercenter.bean.AccountData;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.UserData;

import lib.common.account.AccountRepository;
import lib.common.app.data.repository.DeviceRepository;
import lib.common.base.arch.livedata.ResultLiveData;

import java.io.File;
import java.util.List;

public class AccountRequest extends BaseRequest {

    /**
     * Each field receives the reply of exactly one method below. checkResult, modifyResult,
     * registerResult and bindResult are raw NetResult, so their observers must cast the payload
     * themselves.
     */
    public final ResultLiveData<NetResult<Boolean>> cancelResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> passwordResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult> checkResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> verifyResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> codeResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> uploadResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> batchResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> logoutResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<Boolean>> updateResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult> modifyResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult> registerResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult> bindResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<String>> tokenResult = new ResultLiveData<>();
    public final ResultLiveData<NetResult<AccountData>> accountData = new ResultLiveData<>();
    public final ResultLiveData<NetResult<UserData>> userData = new ResultLiveData<>();

    public void changePassword(String oldPassword, String newPassword) {
        // Both passwords are forwarded as given; the success flag is posted to passwordResult.
        requests.add(DeviceRepository.getInstance().changePassword(oldPassword, newPassword, passwordResult::postValue));
    }

    public void sendSmsCode(String phone) {
        requests.add(DeviceRepository.getInstance().sendSmsCode(phone, codeResult::postValue));
    }

    /**
     * The reply is posted to cancelResult, so code that calls this must observe that field, not
     * verifyResult.
     */
    public void verifySmsCode(String phone) {
        requests.add(DeviceRepository.getInstance().verifySmsCode(phone, cancelResult::postValue));
    }

    public void login(String username, String password) {
        // A successful login delivers its String payload through tokenResult.
        requests.add(AccountRepository.getInstance().login(username, password, tokenResult::postValue));
    }

    /**
     * id and token are forwarded unchanged; the reply is posted to accountData.
     */
    public void queryAccount(String id, String token) {
        requests.add(AccountRepository.getInstance().queryAccount(id, token, accountData::postValue));
    }

    public void fetchUserInfo() {
        requests.add(DeviceRepository.getInstance().fetchUserInfo(userData::postValue));
    }

    /**
     * The reply, holding no typed payload, lands in checkResult.
     */
    public void resetPassword(String phone, String sms, String confirmPassword) {
        requests.add(AccountRepository.getInstance().resetPassword(phone, sms, confirmPassword, checkResult::postValue));
    }

    public void register(String username, String password) {
        requests.add(AccountRepository.getInstance().register(username, password, registerResult::postValue));
    }

    public void logout() {
        requests.add(DeviceRepository.getInstance().logout(logoutResult::postValue));
    }

    /**
     * The raw List is forwarded unchecked; the reply lands in batchResult.
     */
    public void deleteItems(List items) {
        requests.add(DeviceRepository.getInstance().deleteItems(items, batchResult::postValue));
    }

    /**
     * The nickname check's reply lands in verifyResult.
     */
    public void checkNickname(String name) {
        requests.add(DeviceRepository.getInstance().checkNickname(name, verifyResult::postValue));
    }

    public void uploadAvatar(File ds) {
        requests.add(DeviceRepository.getInstance().uploadAvatar(ds, uploadResult::postValue));
    }

    /**
     * The reply lands in updateResult, so observers of account deletion must watch that field.
     */
    public void deleteAccount(String password) {
        requests.add(DeviceRepository.getInstance().deleteAccount(password, updateResult::postValue));
    }

    /**
     * third_account is forwarded as an int code together with third_id; the reply is posted to
     * bindResult.
     */
    public void bindThirdParty(String phone, String sms, String third_id, int third_account) {
        requests.add(AccountRepository.getInstance().bindThirdParty(phone, sms, third_id, third_account, bindResult::postValue));
    }

    /**
     * gender is passed as an int code and image as a string; the reply lands in modifyResult.
     */
    public void modifyProfile(String name, String image, int gender) {
        requests.add(AccountRepository.getInstance().modifyProfile(name, image, gender, modifyResult::postValue));
    }
}
