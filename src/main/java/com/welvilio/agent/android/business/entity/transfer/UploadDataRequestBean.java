/*
 * Upload part of a request: a list of UploadDataBean batches under "d", a boolean under "iat" and
 * traffic usage under "tu". Gson serializes all three, and toString dumps them for logging.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.welvilio.agent.android.business.entity.TrafficUsageBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadDataRequestBean {
	/**
	 * Several batches can travel in one request. Each batch carries its own id and timestamps.
	 */
	@SerializedName("d")
	public List<UploadDataBean> mUploadDatas;
	@SerializedName("iat")
	public boolean mHasActionResult;

	@SerializedName("tu")
	public TrafficUsageBean mTrafficUsage;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UploadDataRequestBean [UploadDatas=");
		builder.append(mUploadDatas);
		builder.append(", HasActionResult=");
		builder.append(mHasActionResult);
		builder.append(", TrafficUsage=");
		builder.append(mTrafficUsage);
		builder.append("]");
		return builder.toString();
	}

}
