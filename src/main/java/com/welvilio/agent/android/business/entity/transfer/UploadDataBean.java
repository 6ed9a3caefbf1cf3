/*
 * Holds one batch of collected monitoring data for upload. It carries lists of page, network,
 * interaction, lag, WebView, crash, custom-event and user-track records, along with an id, two
 * timestamps, network state and an app-start result. Gson serializes each field under a short key,
 * and UploadDataRequestBean sends a list of these batches. isEmpty tells whether a batch holds any
 * record, and toString renders it for logging.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.welvilio.agent.android.business.entity.ActivityResultBean;
import com.welvilio.agent.android.business.entity.AppStartResultBean;
import com.welvilio.agent.android.business.entity.CustomActivityBean;
import com.welvilio.agent.android.business.entity.DefinedCrashLogBean;
import com.welvilio.agent.android.business.entity.DefinedInfoBean;
import com.welvilio.agent.android.business.entity.InteractResultBean;
import com.welvilio.agent.android.business.entity.LagResultBean;
import com.welvilio.agent.android.business.entity.NetResultBean;
import com.welvilio.agent.android.business.entity.NetStateInfoBean;
import com.welvilio.agent.android.business.entity.SessionBean;
import com.welvilio.agent.android.business.entity.UserTrackBean;
import com.welvilio.agent.android.business.entity.WebViewErrorBean;
import com.welvilio.agent.android.business.entity.WebViewInfoBean;
import com.welvilio.agent.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadDataBean {
	/**
	 * Filled with SessionBean records under key "s", although the field name speaks of custom
	 * events.
	 */
	@SerializedName("s")
	public List<SessionBean> mCustomEventResult;
	@SerializedName("si")
	public String mStatmainId;
	@SerializedName("cmt")
	public long mConfigMonitorTime;
	@SerializedName("amt")
	public long mAgentStartTime;
	@SerializedName("ar")
	public List<ActivityResultBean> mActivityResult;
	@SerializedName("nr")
	public List<NetResultBean> mNetResult;
	@SerializedName("car")
	public List<CustomActivityBean> mCustomActivityResult;

	/**
	 * Unlike the other lists, this one starts as an empty ArrayList, so interaction results can be
	 * added to a fresh instance without creating the list first. Every other list starts null.
	 */
	@SerializedName("i")
	public List<InteractResultBean> mInteractResult = new ArrayList<InteractResultBean>();

	/**
	 * 卡顿
	 */
	@SerializedName("l")
	public List<LagResultBean> mLag;//卡顿信息

	/**
	 * webview信息
	 */
	@SerializedName("wi")
	public List<WebViewInfoBean> mWebViewInfos;
	/**
	 * webview错误
	 */
	@SerializedName("we")
	public List<WebViewErrorBean> mWebViewErrors;
	/**
	 * crash信息
	 */
	@SerializedName("dci")
	public List<DefinedCrashLogBean> mCustomCrashLogs;
	/**
	 * 用户自定义信息
	 */
	@SerializedName("ti")
	public List<DefinedInfoBean> mDefinedInfoBeans;

	/**
	 * 行为追踪
	 */
	@SerializedName("ut")
	public List<UserTrackBean> mActivityTracks;

	/**
	 * 网络状况
	 */
	@SerializedName("nsi")
	public NetStateInfoBean mNetStateInfo;

	/**
	 * app启动状况
	 */
	@SerializedName("asr")
	public AppStartResultBean mAppStartResult;

	/**
	 * 判断是否包含数据
	 */
	public boolean isEmpty() {
		// Returns true only when all eleven record lists pass StringUtils.isEmpty and
		// mAppStartResult is null, stopping at the first check that fails. The id, both timestamps
		// and mNetStateInfo are never checked, so a batch holding only those still counts as
		// empty. For example, a batch with one LagResultBean in mLag and nothing else returns
		// false at the mLag check.
		return StringUtils.isEmpty(mActivityResult) && StringUtils.isEmpty(mNetResult) && StringUtils.isEmpty(mCustomEventResult) && StringUtils.isEmpty(mCustomActivityResult) && StringUtils.isEmpty(mInteractResult) && StringUtils.isEmpty(mLag) && StringUtils.isEmpty(mWebViewInfos) && StringUtils.isEmpty(mWebViewErrors) && StringUtils.isEmpty(mCustomCrashLogs) && StringUtils.isEmpty(mDefinedInfoBeans) && StringUtils.isEmpty(mActivityTracks

		) && mAppStartResult == null;
	}

	@Override
	public String toString() {
		// Each list is appended through its own toString, so a null list prints as null and an
		// empty one as [].
		final StringBuilder sb = new StringBuilder("UploadDataBean{");
		sb.append("mStatmainId='").append(mStatmainId).append('\'');
		sb.append(", mConfigMonitorTime=").append(mConfigMonitorTime);
		sb.append(", mAgentStartTime=").append(mAgentStartTime);
		sb.append(", mActivityResult=").append(mActivityResult);
		sb.append(", mNetResult=").append(mNetResult);
		sb.append(", mCustomEventResult=").append(mCustomEventResult);
		sb.append(", mCustomActivityResult=").append(mCustomActivityResult);
		sb.append(", mInteractResult=").append(mInteractResult);
		sb.append(", mLag=").append(mLag);
		sb.append(", mWebViewInfos=").append(mWebViewInfos);
		sb.append(", mWebViewErrors=").append(mWebViewErrors);
		sb.append(", mCustomCrashLogs=").append(mCustomCrashLogs);
		sb.append(", mDefinedInfoBeans=").append(mDefinedInfoBeans);
		sb.append(", mActivityTracks=").append(mActivityTracks);
		sb.append(", mNetStateInfo=").append(mNetStateInfo);
		sb.append(", mAppStartResult=").append(mAppStartResult);
		sb.append('}');
		return sb.toString();
	}
}
