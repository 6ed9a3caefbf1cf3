/*
 * Server reply to an upload, decoded by Gson: a response code under "rc" and a trace flag under
 * "nt". ConfigResponseBean uses these same keys and field names.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.google.gson.annotations.SerializedName;

public class UploadDataResponseBean {
	@SerializedName("rc")
	public int mResponseCode;
	@SerializedName("nt")
	public boolean mNeedTrace;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UploadDataResponseBean [ResponseCode=");
		builder.append(mResponseCode);
		builder.append(", NeedTrace=");
		builder.append(mNeedTrace);
		builder.append("]");
		return builder.toString();
	}

}
