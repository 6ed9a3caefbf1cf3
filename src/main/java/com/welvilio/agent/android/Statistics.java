package com.welvilio.agent.android;

import android.app.Application;
import android.content.Context;

import com.welvilio.agent.custom.UserCustom;
import com.welvilio.agent.util.AppUtils;

import java.util.Map;

/**
 * Static facade over UserCustom and AppUtils; each method forwards its arguments unchanged and
 * adds no checks of its own.
 */
public class Statistics {
	/**
	 * 用于记录自定义事件
	 * key,子事件类型
	 * property ,拓展信息
	 */
	public static void onEvent(String key,String property) {
		UserCustom.recordEvent(key, property);
	}
	
	/**
	 * 用于记录自定义事件
	 * key,子事件类型
	 * propertys ,拓展信息，Map格式
	 */
	public static void onEvent(String key, String property, Map<String, Object> propertys) {
		// The three-argument overload goes to a different recorder than the two-argument one, so
		// switching overloads changes where the event is stored.
		UserCustom.recordSessionEvent(key, property, propertys);
	}
	
	/**
	 * 用于采集Activity自定义耗时
	 * 页面开始采集时调用
	 */
	public static void onPageStart(String activityName, String property) {
		UserCustom.startCustomActivity(activityName, property);
	}
	
	/**
	 * 用于采集Activity自定义耗时
	 * 使用方法同onPageStart,页面结束采集时调用
	 */
	public static void onPageEnd(String activityName, String property) {
		// Pair with onPageStart using the same activityName, since the two calls are matched by
		// that name.
		UserCustom.endCustomActivity(activityName, property);
	}
	
	/**
	 * 设置拓展信息key、value
	 */
	public static void setThirdData(String key, String value, boolean necessary) {
		UserCustom.addCustomInfo(key, value, necessary);
	}
	
	/**
	 * 用于设置用户信息
	 */
	public static void setUserInfo(Map<String, Object> data) {
		UserCustom.setCustomDataMap(data);
	}
	
	/**
	 * 用于设置用户标示
	 * memberId用于区分app的不同用户
	 */
	public static void setMemberId(String memberId) {
		// Forwards to setUserId, so this memberId is the value other code reads as the user id.
		UserCustom.setUserId(memberId);
	}
	
	/**
	 * 用于上报自定义异常信息
	 * exceptionName:异常名称
	 * message:异常信息
	 * traceDetail：异常堆栈
	 */
	public static void setUserException(String exceptionName, String message, String traceDetail) {
		UserCustom.recordCrash(exceptionName, message, traceDetail);
	}
	
	/**
	 * 记录应用启动时间
	 */
	public static void recordLaunchTime(Application application, Context context) {
		// Needs both the Application and a Context; both are handed on as given.
		AppUtils.setApplication(application);
		AppUtils.setAppContext(context);
	}
}
