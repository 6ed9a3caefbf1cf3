/*
 * Top-level response envelope matching SDKRequestBean: the config reply under "cr" and the upload
 * reply under "ur". Any part the server leaves out stays null after Gson decodes it.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.google.gson.annotations.SerializedName;

/**
 * sdk响应总实体
 */
public class SDKResponseBean {
	@SerializedName("cr")
	public ConfigResponseBean mConfigResponse;
	@SerializedName("ur")
	public UploadDataResponseBean mUploadDataResponse;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SDKResponseBean [ ConfigResponse=");
		builder.append(mConfigResponse);
		builder.append(", UploadDataResponse=");
		builder.append(mUploadDataResponse);
		builder.append("]");
		return builder.toString();
	}

}
