/*
 * Contract for an upload target: its URL, retry count, reset and Android context.
 */
package com.welvilio.agent.config;

import android.content.Context;

public interface UploadHost {
	String getUploadUrl();

	int getRetryCount();

	void reset();

	Context getContext();
}
