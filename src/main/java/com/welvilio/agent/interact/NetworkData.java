/*
 * Mutable record of one network load: both URLs, the thread id, start and end times in
 * milliseconds, and a uuid, all as public fields.
 */
package com.welvilio.agent.interact;

import com.welvilio.agent.model.BaseRecord;

/**
 * 网络请求数据
 */
public final class NetworkData extends BaseRecord {

	/**
	 * 资源申请URL
	 */
	public String loadUrl;
	/**
	 * 资源标识URL
	 */
	public String url;
	/**
	 * 线程ID
	 */
	public long threadId;
	/**
	 * 请求开始时间
	 */
	public long startTimeMs;

	/**
	 * 请求结束时间
	 */
	public long endTimeMs;
	public String uuid;
	@Override
	public final String toString() {
		// Prints every field, including null URLs or uuid as the text null.
		return "NetworkData{" + "loadUrl='" + loadUrl + '\'' + ", url='" + url + '\'' + ", threadId=" + threadId + ", startTimeMs=" + startTimeMs
				 + ", endTimeMs=" + endTimeMs + ", uuid=" + uuid + '}';
	}
}
