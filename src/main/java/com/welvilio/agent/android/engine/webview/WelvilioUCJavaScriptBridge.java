/*
 * Works like the standard bridge, but uses the JavascriptInterface annotation from
 * com.uc.webview.export so a WebView built on that library can call it. Error and log output is
 * gated by the logEnabled flag of the TimeUtils config. Event, member and page calls forward to
 * Statistics without logging. It also holds state the JavaScript side never touches: a progress
 * URL with a getter and setter, and a per-activity map of flags recording whether page data
 * arrived before the page finished. That map is written by setPageDataBeforePageFinished, read by
 * isPageDataBeforePageFinish, and cleared per key or wholly by release.
 */
package com.welvilio.agent.android.engine.webview;

import com.welvilio.agent.custom.UserCustom;
import com.welvilio.agent.android.Statistics;
import com.welvilio.agent.event.XhrDataEvent;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.android.engine.network.websocket.WebSocketMessage;
import com.uc.webview.export.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

public class WelvilioUCJavaScriptBridge {
	/**
	 * Nothing in this class reads it besides getProgressUrl.
	 */
	private String progressUrl = null;

	private String webViewName;

	private Logger2 logger = LogManager.getLogger();

	static final class InstanceHolder {
		private static final WelvilioUCJavaScriptBridge INSTANCE = new WelvilioUCJavaScriptBridge();
	}

	public static WelvilioUCJavaScriptBridge getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Keys are activity names; a missing key reads as false.
	 */
	private Map<String, Boolean> pageDataBeforePageFinished = new HashMap<String, Boolean>();

	private WelvilioUCJavaScriptBridge() {
	}

	@JavascriptInterface
	public void addCrashTrace(String[] params) {
	}

	@JavascriptInterface
	public void adrdMethod() {
	}

	@JavascriptInterface
	public void angularError(String[] params) {
	}

	public void clearPageDataBeforePageFinished(String activity) {
		// Empty activity names are never stored as keys, so clearing one would have nothing to
		// remove.
		if (StringUtils.isEmpty(activity)) {
			return;
		}
		if (this.pageDataBeforePageFinished != null) {
			this.pageDataBeforePageFinished.remove(activity);
		}
	}

	@JavascriptInterface
	public int dcles() {
		return 1;
	}

	@JavascriptInterface
	public void errorData(String errData) {
		// Only the log line is gated; the data is queued whether logging is on or not.
		boolean enable = com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get();

		if (enable) {
			this.logger.info("js get error data:\n" + errData);
		}
		WebViewDataCollector.InstanceHolder.INSTANCE.addErrorData(errData);
	}

	public String getProgressUrl() {
		return this.progressUrl;
	}

	@JavascriptInterface
	public int fp() {
		return 1;
	}

	@JavascriptInterface
	public int fs() {
		return 1;
	}

	/**
	 * Example: after setPageDataBeforePageFinished("Main", true) this returns true for "Main";
	 * after clearPageDataBeforePageFinished("Main") or release it returns false, as it does for
	 * any name never set.
	 */
	public boolean isPageDataBeforePageFinish(String activity) {
		if (StringUtils.isEmpty(activity)) {
			return false;
		}
		if (this.pageDataBeforePageFinished != null) {
			Boolean before = this.pageDataBeforePageFinished.get(activity);
			if (before == null) {
				return false;
			}
			// A stored false and an absent key give the same answer.
			return before.booleanValue();
		}
		return false;
	}

	@JavascriptInterface
	public int lee() {
		return 1;
	}

	@JavascriptInterface
	public void log(String msg) {
		boolean enable = com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get();
		// With logging off the message is discarded.
		if (enable)
			this.logger.debug("[log]" + msg, new Object[0]);
	}

	@JavascriptInterface
	public void logDebug(String paramString) {
	}

	@JavascriptInterface
	public void logInfo(String paramString) {
	}

	@JavascriptInterface
	public void logView(long paramLong1, long paramLong2,
			String paramString1, String paramString2, String paramString3,
			String paramString4, String paramString5, String paramString6,
			String paramString7, String paramString8, String paramString9,
			String paramString10, String paramString11, long paramLong3,
			long paramLong4, long paramLong5, String paramString12,
			String paramString13, long paramLong6, long paramLong7,
			long paramLong8, long paramLong9, long paramLong10,
			long paramLong11, long paramLong12, long paramLong13,
			long paramLong14, long paramLong15, long paramLong16,
			long paramLong17, long paramLong18, long paramLong19,
			long paramLong20, long paramLong21) {
	}

	@JavascriptInterface
	public void onEvent(String eventId, String eventName) {
		Statistics.onEvent(eventId, eventName);
	}

	@JavascriptInterface
	public void onMemberId(String memberId) {
		Statistics.setMemberId(memberId);
	}

	@JavascriptInterface
	public void onPageEnd(String activityName, String floatName) {

		Statistics.onPageEnd(activityName, floatName);
	}

	@JavascriptInterface
	public void onPageStart(String activityName, String floatName) {

		Statistics.onPageStart(activityName, floatName);
	}

	@JavascriptInterface
	public void pageData(String pageData) {
		// Unlike error data, page data is logged whatever the logEnabled flag says.
		this.logger.info("js get page data:\n%s", new Object[] { pageData });

		if (StringUtils.isEmpty(pageData)) {
			return;
		}

		// Tagged with the name from setWebViewName, null until that has run.
		WebSocketMessage msg = new WebSocketMessage(pageData, this.webViewName);
		WebViewDataCollector.InstanceHolder.INSTANCE.addPageData(msg);
	}

	@JavascriptInterface
	public void javascriptError(String paramString1, String paramString2,
			String paramString3, String paramString4, String paramString5,
			String paramString6, long paramLong, String paramString7) {
	}

	@JavascriptInterface
	public void javascriptStream(String paramString) {

	}

	public void release() {
		if (this.pageDataBeforePageFinished != null) {
			// Drops the flags for every activity; progressUrl and webViewName are left as they
			// are.
			this.pageDataBeforePageFinished.clear();
		}
	}

	public void setPageDataBeforePageFinished(String activity, boolean data) {
		// Empty names are ignored, so no flag is stored for them.
		if (StringUtils.isEmpty(activity)) {
			return;
		}
		if (this.pageDataBeforePageFinished != null) {
			this.pageDataBeforePageFinished.put(activity, data);
		}
	}

	public void setProgressUrl(String url) {
		this.progressUrl = url;
	}

	public void setWebViewName(String paramWebViewName) {
		// Same replacement rule as the standard bridge: "WebView@123" stays when given "12",
		// becomes "WebView@45" when given "45".
		if ((this.webViewName == null)
				|| (!(this.webViewName.contains(paramWebViewName))))
			this.webViewName = ("WebView@" + paramWebViewName);
	}

	@JavascriptInterface
	public void setUserInfo(String jsonCustomInfo) {
		// When disabled the custom data is dropped silently; this bridge does not log the call.
		boolean enable = com.welvilio.agent.config.TimeUtils.getInstance().isUserInfoEnabled();
		if (!enable) {
			return;
		}
		UserCustom.setCustomData(jsonCustomInfo);
	}

	@JavascriptInterface
	public void xhrData(String xhrData) {
		this.logger.info("js get xhr data:\n%s", new Object[] { xhrData });
		// Logged whatever the logEnabled flag says, unlike error data.
		WebViewDataCollector.InstanceHolder.INSTANCE.addXhrData(new XhrDataEvent(xhrData));
	}
}
