/*
 * A singleton that a WebView page's JavaScript calls through @JavascriptInterface methods to hand
 * data to the agent. Error, XHR and page data go to the WebViewDataCollector singleton, and page
 * and event calls go to Statistics. Custom user data goes to UserCustom only when TimeUtils
 * reports it enabled. Page data is tagged with the WebView name from setWebViewName, the one piece
 * of state that must be set before pageData for messages to carry a name.
 */
package com.welvilio.agent.android.engine.webview;

import android.webkit.JavascriptInterface;

import com.welvilio.agent.custom.UserCustom;
import com.welvilio.agent.android.Statistics;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.event.XhrDataEvent;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.android.engine.network.websocket.WebSocketMessage;

public class WelvilioJavaScriptBridge
{
	private String webViewName;
	private Logger2 logger = LogManager.getLogger();

	static final class InstanceHolder
	{
		/**
		 * Holder idiom: the instance is built the first time getInstance touches the holder class,
		 * and class initialization makes that creation happen once.
		 */
		private static final WelvilioJavaScriptBridge INSTANCE = new WelvilioJavaScriptBridge();
	}

	public static WelvilioJavaScriptBridge getInstance()
	{
		return InstanceHolder.INSTANCE;
	}

	private WelvilioJavaScriptBridge()
	{
	}

	@JavascriptInterface
    public void addCrashTrace(String[] params)
	{
	}

	@JavascriptInterface
    public void adrdMethod()
    {
	}

	@JavascriptInterface
    public void angularError(String[] params)
	{
	}

	@JavascriptInterface
	public int dcles()
	{
		// The page script gets the constant 1 back; fp, fs and lee do the same.
		return 1;
	}

	@JavascriptInterface
	public void errorData(String errData)
	{
		// Every error payload is logged in full before it is queued.
		logger.info("js get error data:\n%s", new Object[] { errData });
		WebViewDataCollector.InstanceHolder.INSTANCE.addErrorData(errData);
	}

	@JavascriptInterface
	public int fp()
	{
		return 1;
	}

	@JavascriptInterface
	public int fs()
	{
		return 1;
	}

	@JavascriptInterface
	public int lee()
	{
		return 1;
	}

	@JavascriptInterface
	public void log(String msg)
	{
		logger.debug("[log]%s", new Object[] { msg });
	}

	@JavascriptInterface
    public void logDebug(String paramString)
    {
    }

	@JavascriptInterface
    public void logInfo(String paramString)
    {
    }

	@JavascriptInterface
    public void logView(long vl1, long vl2, String url, String status, String method, String params, String document, String caches, String visits, String post, String c_rang, String type, String os, long long1, long response, long network, String origin, String acc, long dures, long opt, long dldres, long pres, long blocking, long dns, long con, long sent, long wait, long receive, long fetch, long ssl, long resourceSize, long response_size, long decoded_size, long transferSize)
    {
    }

	@JavascriptInterface
	public void onEvent(String eventId, String eventName)
	{
		logger.info("js onEvent:\n id: %s name: %s", new Object[] { eventId, eventName });
		Statistics.onEvent(eventId, eventName);
	}

	@JavascriptInterface
	public void onMemberId(String memberId)
	{
		logger.info("js onMemberId:\n%s", new Object[] { memberId });
		Statistics.setMemberId(memberId);
	}

	@JavascriptInterface
	public void onPageEnd(String activityName, String floatName)
	{
		logger.info("js onPageEnd:\n id: %s name: %s", new Object[] { activityName, floatName });
		Statistics.onPageEnd(activityName, floatName);
	}

	@JavascriptInterface
	public void onPageStart(String activityName, String floatName)
	{
		logger.info("js onPageStart:\n id: %s name: %s", new Object[] { activityName, floatName });
		Statistics.onPageStart(activityName, floatName);
	}

	@JavascriptInterface
	public void pageData(String pageData)
	{
		logger.info("js get page data:\n%s", new Object[] { pageData });

		// Input that StringUtils.isEmpty rejects is dropped without building a message.
		if (StringUtils.isEmpty(pageData))
		{
			return;
		}

		// webViewName is null here if setWebViewName has not run yet.
		WebSocketMessage msg = new WebSocketMessage(pageData, this.webViewName);
		WebViewDataCollector.InstanceHolder.INSTANCE.addPageData(msg);
	}

	@JavascriptInterface
	public void setUserInfo(String jsonCustomInfo)
	{
		logger.info("js setUserInfo:\n%s", new Object[] { jsonCustomInfo });
		// A disabled setting drops the data, though the call was already logged above.
		boolean enable = TimeUtils.getInstance().isUserInfoEnabled();
		if (!enable)
		{
			return;
		}

		UserCustom.setCustomData(jsonCustomInfo);
	}

	@JavascriptInterface
    public void javascriptError(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, long paramLong, String paramString7)
    {
    }

	@JavascriptInterface
    public void javascriptStream(String paramString)
    {
    }

	public void setWebViewName(String paramWebViewName)
	{
		// The name is replaced only when the current one does not contain the argument: with
		// "WebView@123" stored, "12" leaves it unchanged while "45" makes it "WebView@45".
		if ((this.webViewName == null) || (!(this.webViewName.contains(paramWebViewName))))
			this.webViewName = ("WebView@" + paramWebViewName);

	}

	@JavascriptInterface
	public void xhrData(String xhrData)
	{
		logger.info("js get xhr data:\n%s", new Object[] { xhrData });
		// Each payload is wrapped in an XhrDataEvent before queuing.
		WebViewDataCollector.InstanceHolder.INSTANCE.addXhrData(new XhrDataEvent(xhrData));
	}
}
