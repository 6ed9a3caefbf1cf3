/*
 * Carries what a config request sends: device and network state, a retry flag, crash logs, the
 * last exit time and a gray ID. Gson maps each public field to the short JSON key on its
 * annotation, and toString gives a one-line dump for logging.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.welvilio.agent.android.business.entity.CrashLogBean;
import com.welvilio.agent.android.business.entity.DeviceStateInfoBean;
import com.welvilio.agent.android.business.entity.NetStateInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 配置请求
 */
public class ConfigRequestBean {
	@SerializedName("ds")
	public DeviceStateInfoBean mDeviceStateInfo;
	@SerializedName("nsi")
	public NetStateInfoBean mNetStateInfo;
	@SerializedName("r")
	public boolean mIsRetry;
	@SerializedName("ci")
	public List<CrashLogBean> mCrashLog;
	@SerializedName("emt")
	public long mLastExitTime;
	@SerializedName("gi")
	public String mGrayID;

	/**
	 * mGrayID starts as an empty string rather than null. Under Gson's default settings only null
	 * fields are dropped, so the "gi" key is still written when no gray ID was set.
	 */
	public ConfigRequestBean() {
		this.mGrayID = "";
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConfigRequestBean [DeviceStateInfo=");
		builder.append(mDeviceStateInfo);
		builder.append(", NetStateiInfo=");
		builder.append(mNetStateInfo);
		builder.append(", IsRetry=");
		builder.append(mIsRetry);
		builder.append(", CrashLog=");
		builder.append(mCrashLog);
		builder.append(", LastExitTime=");
		builder.append(mLastExitTime);
		builder.append(", GrayId=");
		builder.append(mGrayID);
		builder.append("]");
		return builder.toString();
	}

}
