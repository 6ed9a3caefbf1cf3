/*
 * Header sent with a request: the application token, the device IP as a long, the SDK version and
 * device info. Gson serializes each under a short key, and toString dumps all four for logging.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.welvilio.agent.android.business.entity.DeviceInfoBean;
import com.google.gson.annotations.SerializedName;

/**
 * 协议头
 */
public class SDKProtoHeaderBean {
	@SerializedName("ai")
	public String mApplicationToken;
	@SerializedName("dip")
	public long mDeviceIp;
	@SerializedName("sv")
	public String mSdkVersion;
	@SerializedName("di")
	public DeviceInfoBean mDeviceInfo;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SDKProtoHeaderBean [ai=");
		builder.append(mApplicationToken);
		builder.append(", DeviceIp=");
		builder.append(mDeviceIp);
		builder.append(", SdkVersion=");
		builder.append(mSdkVersion);
		builder.append(", DeviceInfo=");
		builder.append(mDeviceInfo);
		builder.append("]");
		return builder.toString();
	}

}
