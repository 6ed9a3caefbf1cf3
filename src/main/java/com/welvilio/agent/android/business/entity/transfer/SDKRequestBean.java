/*
 * Top-level request envelope: a header under "h", a config request under "cr" and an upload
 * request under "udr". The three fields are independent, so one envelope can carry either part or
 * both. Under Gson's default settings a null part is left out of the JSON.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.google.gson.annotations.SerializedName;

public class SDKRequestBean {
	@SerializedName("h")
	public SDKProtoHeaderBean mSdkProtoHeader;
	@SerializedName("cr")
	public ConfigRequestBean mConfigRequest;
	@SerializedName("udr")
	public UploadDataRequestBean mUploadDataRequest;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SDKRequestBean [SdkProtoHeader=");
		builder.append(mSdkProtoHeader);
		builder.append(", ConfigRequest=");
		builder.append(mConfigRequest);
		builder.append(", UploadDataRequest=");
		builder.append(mUploadDataRequest);
		builder.append("]");
		return builder.toString();
	}

}
