/*
 * Static entry point that forwards app calls to shared managers for sessions, crashes, info
 * entries and custom pages, and hands their buffered data back through the take and drain methods.
 * Because the managers are static, every instance and static call shares one set of buffers. As a
 * component, start registers with AppStateEngine so foreground and background changes reach the
 * page manager, and stop unregisters and clears the buffers of all four managers. The enabled
 * field guards only start and stop; the static recording methods do not check it.
 */
package com.welvilio.agent.custom;

import com.welvilio.agent.android.business.entity.CustomActivityBean;
import com.welvilio.agent.android.business.entity.DefinedCrashLogBean;
import com.welvilio.agent.android.business.entity.DefinedInfoBean;
import com.welvilio.agent.android.business.entity.SessionBean;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.appstate.AppStateEngine;
import com.welvilio.agent.appstate.AppStateListener;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.component.BaseComponent;

import java.util.List;
import java.util.Map;

public final class UserCustom extends BaseComponent implements AppStateListener {

	private static CustomSessionManager sessionManager = new CustomSessionManager();
	private static CustomCrashManager crashManager = new CustomCrashManager();
	private static CustomInfoManager infoManager = new CustomInfoManager();
	private static CustomActivityManager activityManager = new CustomActivityManager();

	private String moduleTag;

	private static void init() {
	}

	public UserCustom(AgentContext agentContext) {
		super(agentContext);

		moduleTag = "UserCustom"; //$NON-NLS-1$
	}
	
	/**
	 * 记录会话
	 */
	public static void recordSessionEvent(String tag, String event, Map<String, Object> attributes) {
		sessionManager.recordEvent(tag, event, attributes);
	}
	
	/**
	 * 记录会话
	 */
	public static void recordEvent(String tag, String event) {
		// Same as recordSessionEvent with no attributes map.
		recordSessionEvent(tag, event, (Map<String, Object>)null);
	}

	/**
	 * 取出自定义页面，并清空自定义页面缓存
	 */
	public static List<CustomActivityBean> drainActivities() {
		return activityManager.drainActivities();
	}
	
	/**
	 * 取出自定义会话缓存，并清空自定义会话缓存
	 */
	public static List<SessionBean> takeSessionEvents() {
		return sessionManager.drainSessions();
	}

	/**
	 * 记录崩溃日志
	 */
	public static void recordCrash(String causeName, String causedBy, String errorDump) {
		// Crashes reach the buffer only after setCrashEnabled(true), since the crash manager
		// starts not running.
		crashManager.recordCrash(causeName, causedBy, errorDump);
	}

	/**
	 * 设置自定义会话开关
	 */
	public static void setSessionEnabled(boolean enable) {
		sessionManager.setEnabled(enable);
	}

	/**
	 * 添加自定义信息
	 */
	public static void addCustomInfo(String tag, String info, boolean sendImmediate) {
		infoManager.addInfo(tag, info, sendImmediate);
	}

	/**
	 * 设置用户ID
	 */
	public static void setUserId(String uniqueId) {
		infoManager.setUserId(uniqueId);
	}

	/**
	 * 设置自定义数据
	 */
	public static void setCustomData(String data) {
		infoManager.setCustomData(data);
	}

	/**
	 * 设置用户数据
	 */
	public static void setCustomDataMap(Map<String, Object> map) {
		infoManager.setCustomDataMap(map);
	}

	/**
	 * 设置日志开关
	 */
	public static void setCrashLogcatEnabled(boolean enabled) {
		crashManager.setLogcatEnabled(enabled);
	}

	/**
	 * 添加自定义页面
	 */
	public static void startCustomActivity(String uniqueID, String activityName) {
		// Pages are tracked from construction onward, because the page manager starts enabled.
		activityManager.startActivity(uniqueID, activityName);
	}
	
	/**
	 * 结束自定义页面
	 */
	public static void endCustomActivity(String uniqueID, String activityName) {
		// Only the id is passed on; activityName plays no part in matching the open page.
		activityManager.endActivity(uniqueID);
	}

	/**
	 * 是否启用开关
	 */
	public static void setActivityEnabled(boolean enable) {
		activityManager.setEnabled(enable);
	}

	/**
	 * 退出取出所有自定义页面，并清空自定义页面缓存
	 */
	public static List<CustomActivityBean> takeActivitiesOnQuit() {
		return activityManager.drainOnQuit();
	}

	/**
	 * 取出信息缓存,并清空自定义缓存
	 */
	public static List<DefinedInfoBean> takeInfos() {
		// Persistent entries come back on every call, transient ones only once.
		return infoManager.drainInfos();
	}


	/**
	 * 取出崩溃信息
	 */
	public static List<DefinedCrashLogBean> takeCrashLogs() {
		return crashManager.drainCrashLogs();
	}


	/**
	 * 获取用户ID
	 */
	public static String getUserId() {
		// A null id is returned as "", so callers never receive null.
		if (null == infoManager.getUserId()) {
			return ""; //$NON-NLS-1$
		}
		return infoManager.getUserId();
	}

	/**
	 * 获取自定义数据
	 */
	public static String getCustomData() {
		if (null == infoManager.getCustomData()) {
			return ""; //$NON-NLS-1$
		}
		return infoManager.getCustomData();
	}

	/**
	 * 设置自定义崩溃开关
	 */
	public static void setCrashEnabled(boolean enabled) {
		crashManager.setRunning(enabled);
	}


	/**
	 * 清空
	 */
	private static void clearAll() {
		sessionManager.clearSessions();
		crashManager.clearCrashLogs();
		infoManager.clearInfos();
		activityManager.clearActivities();
	}

	@Override
	public final synchronized boolean start() {
		// 把start标志位打印出来
		logPhase(moduleTag, Phase.START);
		// Only the first start after construction or a stop registers the listener; a repeat logs
		// PRIOR and returns false, so the listener is never added twice.
		if (!enabled) {
			enabled = true;

			AppStateEngine.getInstance().addListener(this);

			// 把done标志位打印出来
			logPhase(moduleTag, Phase.START_DONE);
			return true;
		}

		// 把prior标志位打印出来
		logPhase(moduleTag, Phase.PRIOR);

		return false;
	}

	@Override
	public final synchronized boolean stop() {
		// 把stop标志位打印出来
		logPhase(moduleTag, Phase.STOP);

		// Stop runs in full even when not started, removing the listener and clearing every
		// buffer.
		enabled = false;

		AppStateEngine.getInstance().removeListener(this);

		sessionManager.clearSessions();
		crashManager.clearCrashLogs();
		infoManager.clearInfos();
		activityManager.clearActivities();

		// 把done标志位打印出来
		logPhase(moduleTag, Phase.STOP_DONE);

		return true;
	}

	@Override
	public final void onAppStateChanged(AppState state) {
		// States other than FOREGROUND and BACKGROUND leave the page manager untouched.
		if (null == state) {
			return ;
		}

		if (state == AppState.FOREGROUND) {
			activityManager.onForeground();
		} else if (state == AppState.BACKGROUND) {
			activityManager.onBackground();
		}
	}

	/**
	 * Read and written only inside the synchronized start and stop.
	 */
	private boolean enabled;
}
