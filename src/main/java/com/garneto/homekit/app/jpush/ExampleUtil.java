/*
 * Static helpers for JPush custom messages. Jump parses the JSON payload into a MessageBean, can
 * post a local notification, and re-posts the bean on a LiveEventBus channel chosen by msgType and
 * targetType so that listening screens can refresh. The other methods stand alone: reading the app
 * key from manifest metadata, checking strings for emptiness, phone and tag/alias patterns,
 * reading network state, and cancelling notifications. No mutable state is shared between them.
 */
package com.garneto.homekit.app.jpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleUtil {
	public static final String KEY_APP_KEY = "JPUSH_APPKEY";
	
	public static final String PREFS_NAME = "JPUSH_EXAMPLE";
	public static final String PREFS_DAYS = "JPUSH_EXAMPLE_DAYS";
	public static final String PREFS_START_TIME = "PREFS_START_TIME";
	public static final String PREFS_END_TIME = "PREFS_END_TIME";

	public static void Jump(Context context, CustomMessage custonMes){

		MessageBean bean = null;

		// Any parse failure is caught and printed. A null or empty message also makes Gson return
		// null, and in all these cases the method returns early.
		try {
			bean = new Gson().fromJson(custonMes.message, MessageBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(bean==null){
			return;
		}


		// Only an action of exactly "1" adds a notification; the event routing below runs either
		// way.
		if("1".equals(bean.getAction())){
			ExampleUtil.buildLocalNotification(context,bean);
		}


		// Routing: system with target room goes to the room event and system with target scene to
		// the scene event; device_detail or device_online go to the device event, and
		// experience_expires to retrieve_gateway_list. Any other combination, including system
		// with another target type, posts nothing.
		String eventName = null;
		if("system".equals(bean.getMsgType())){
			if("room".equals(bean.getTargetType())){
				// 房间更新
				eventName = "push_update_room_event";
			}else  if("scene".equals(bean.getTargetType())){
				// 场景更新
				eventName = "push_update_scene_event";
			}
		} else if("device_detail".equals(bean.getMsgType()) || "device_online".equals(bean.getMsgType())){

			eventName = "push_update_device_event";

		}else if("experience_expires".equals(bean.getMsgType())){ //到期
			eventName = "retrieve_gateway_list";
		}

		if(eventName!=null){
			// Subscribers on that channel receive the whole MessageBean.
			LiveEventBus.get(eventName).post(bean);
		}
	}

	public static void buildLocalNotification(Context context, MessageBean bean){
		JPushLocalNotification  builder = new JPushLocalNotification();
		builder.setBuilderId(0);
		builder.setContent(bean.getContent());
		builder.setTitle("云启");
		// The id is the current time in whole seconds, so 1,700,000,123,456 ms becomes
		// 1,700,000,123.
		builder.setNotificationId(System.currentTimeMillis()/1000);
		builder.setBroadcastTime(System.currentTimeMillis());
		// The extras travel as one JSON string with these four keys. deviceType is stored under
		// the key wlinkDeviceTypeId, so code that reads the notification must use the same keys.
		Map<String,String> stringMap = new HashMap<>();
		stringMap.put("name","jpush");
		stringMap.put("deviceId",bean.getDeviceId());
		stringMap.put("wlinkDeviceTypeId",bean.getDeviceType());
		stringMap.put("deviceName",bean.getDeviceName());
		JSONObject jsonObject = new JSONObject(stringMap);
		builder.setExtras(jsonObject.toString());
		JPushInterface.addLocalNotification(context,builder);

	}

	public static void canceAllNotificationl(Context context){


		// cancelAll removes every notification this app has posted, not only the ones posted
		// through JPush.
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancelAll();
	}

	/**
	 * Returns the metadata value only if it has exactly 24 characters. Missing metadata, a missing
	 * key, any other length or an unknown package all give null.
	 */
	public static String getAppKey(Context context) {
		Bundle metaData = null;
		String appKey = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (null != ai) {
				metaData = ai.metaData;
			}
			if (null != metaData) {
				appKey = metaData.getString(KEY_APP_KEY);
				if ((null == appKey) || appKey.length() != 24) {
					appKey = null;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		return appKey;
	}
	
	/**
	 * Whitespace-only strings count as empty, so "  " trims to length 0 and returns true.
	 */
	public static boolean isEmpty(String s) {
		if (null == s)
			return true;

		if (s.length() == 0)
			return true;
		
		if (s.trim().length() == 0)
			return true;

		return false;
	}

	/**
	 * The first character must be a plus or a digit, followed by one or more digits or hyphens, so
	 * "+1-2" matches and "5" fails for being too short.
	 */
	private static final String MOBILE_NUMBER_CHARS = "^[+0-9][-0-9]{1,}$"; 
	public static boolean isValidMobileNumber(String number) {
		// A null or empty number is treated as valid.
		if (TextUtils.isEmpty(number)) {
			return true;
		}
		
		Pattern p = Pattern.compile(MOBILE_NUMBER_CHARS);
		Matcher m = p.matcher(number);
		return m.matches();
	}
	
	
	/**
	 * Check the input {@code str} is readable ASCII chars or not.
	 * <p>
	 * Readable ASCII chars are chars ranged in [32, 126] decimal ascii code.
	 *
	 * @return true if it only contains readable ACSII chars, vice versa.
	 */
	private static boolean isReadableASCII(CharSequence str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		try {
			// Matches only when every character lies between 0x20 and 0x7E; null or empty input
			// already returned false.
			Pattern p = Pattern.compile("[\\x20-\\x7E]+");
			Matcher m = p.matcher(str);
			return m.matches();
		} catch (Throwable e) {
		}
		return true;
	}
	
	public static boolean isValidTagAndAlias(String s) {
		// Allowed characters are CJK ideographs in the given range, digits, ASCII letters and
		// _!@#$&*+=.|, so a space anywhere fails, and at least one character is required.
		Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
		Matcher m = p.matcher(s);
		return m.matches();
	}
	
	public static boolean isConnected(Context context) {
		ConnectivityManager conn = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);        
		// With no active network the info is null, and the method returns false.
		NetworkInfo info = conn.getActiveNetworkInfo();        
		return (info != null && info.isConnected());  
	}
}
