/*
 * Records the outcome of an upload response. handleResponse copies the trace flag and response
 * code from the bean and passes the code to TimeUtils.setResponseCode. When tracing is off, it
 * logs through both loggers and prints the app key, config URL and upload URL, then returns early.
 * Otherwise it logs the code and prints the same details as a success message. getResponseCode and
 * toString read the stored fields, so they show the defaults (code 0, needTrace true) until
 * handleResponse has run.
 */
package com.welvilio.agent.config2;

import com.welvilio.agent.android.business.entity.transfer.UploadDataResponseBean;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.util.AppUtils;
import com.welvilio.agent.util.StringUtils;

public final class UploadResponseHandler {
	private CacheStore store;
	private boolean needTrace = true;
	private int responseCode;
	private boolean received = false;
	private Logger2 logger = LogManager.getLogger();
	private UploadDataResponseBean response;

	UploadResponseHandler(CacheStore store) {
	}

	private boolean isReceived() {
		return received;
	}

	private boolean isNeedTrace() {
		return needTrace;
	}

	public final void handleResponse(UploadDataResponseBean bean) {
		// The bean must be non-null, because its fields are read directly.
		received = true;
		needTrace = bean.mNeedTrace;
		responseCode = bean.mResponseCode;
		reportResponseCode(responseCode);

		// With needTrace false, the "UR OK" log line is skipped.
		if (!needTrace) {
			TimeUtils.appInfoLogger.i(
					"No need to trace from Upload");
			this.logger.info("No need to trace from Upload");
			AppUtils.getAppContext();
			StringUtils.print("数据返回采集数据开关为false\nappkey为:"
					+ TimeUtils.getConfig().getAppKey()
					+ "\nconfig地址为:"
					+ TimeUtils.getConfig().getConfigUrl() + "\nupload地址为:"
					+ TimeUtils.getConfig().getUploadUrl());
			return;
		}
		
		TimeUtils.appInfoLogger.i("UR OK " + responseCode);
		
		AppUtils.getAppContext();
		StringUtils.print("数据上传成功\nappkey为:" + TimeUtils.getConfig().getAppKey()
				+ "\nconfig地址为:" + TimeUtils.getConfig().getConfigUrl()
				+ "\nupload地址为:" + TimeUtils.getConfig().getUploadUrl());
	}

	@Override
	public final String toString() {
		return "UploadDataResponse { responseCode='" + responseCode + "', needTrace='" + needTrace + "' }";
	}

	public final int getResponseCode() {
		return responseCode;
	}

	private static void reportResponseCode(int responseCode) {
		TimeUtils.setResponseCode(responseCode);
	}
}
