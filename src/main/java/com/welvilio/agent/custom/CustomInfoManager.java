/*
 * Holds custom info entries keyed by a caller flag in two maps: transient ones, handed over and
 * removed on each drain, and persistent ones, copied on every drain but kept until cleared.
 * addInfo picks the map by isImmediate, and putInfo either appends content to the existing bean
 * for that flag or creates a bean, evicting the first-inserted key once the map holds 200. The
 * class also stores a user id and a custom data string, set directly or built as JSON from a map.
 */
package com.welvilio.agent.custom;

import com.welvilio.agent.android.business.entity.DefinedContentBean;
import com.welvilio.agent.android.business.entity.DefinedInfoBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomInfoManager {
	private final Map<String, DefinedInfoBean> persistentInfos;
	private final Map<String, DefinedInfoBean> transientInfos;
	/**
	 * Key lists record insertion order for eviction; they are plain ArrayLists, unlike the
	 * concurrent maps, and are emptied along with them.
	 */
	private List<String> persistentKeys;
	private List<String> transientKeys;
	private static final int MAX_ENTRIES = 200;
	private String userId;
	private String customData;
	
	/**
	 * 取出瞬时自定义日志集合，并清空瞬时自定义缓存
	 */
	private List<DefinedInfoBean> drainTransientInfos() {
		List<DefinedInfoBean> infos = null;
		// Locking the map makes copying values and clearing both map and key list a single step
		// for other code locking the same map.
		synchronized (transientInfos) {
			Collection<DefinedInfoBean> values = transientInfos.values();
			infos = new ArrayList<DefinedInfoBean>(values);
			transientInfos.clear();
			transientKeys.clear();
		}
		return infos;
	}
	
	/**
	 * 获取持续自定义日志集合副本
	 */
	private List<DefinedInfoBean> copyPersistentInfos() {
		List<DefinedInfoBean> infos = null;
		synchronized (persistentInfos) {
			Collection<DefinedInfoBean> values = persistentInfos.values();
			// Persistent entries are copied but not cleared, so they reappear in every drain until
			// clearInfos runs.
			infos = new ArrayList<DefinedInfoBean>(values);
		}
		return infos;
	}
	
	/**
	 * 循环存取自定义日志
	 * @param uniqueFlag
	 * @param content
	 * @param infos
	 * @param keys
	 */
	private static void putInfo(String uniqueFlag,
            String content,
            final Map<String, DefinedInfoBean> infos,
            List<String> keys) {
		// A known flag only gets its content appended and its key order left alone, so repeated
		// flags never trigger eviction.
		DefinedInfoBean infoBean = infos.get(uniqueFlag);
		if (null == infoBean) {
			infoBean = new DefinedInfoBean();
			infoBean.mCustomerUniqueFlag = uniqueFlag; // 开发者唯一标识
			List<DefinedContentBean> definedContentBeans = new ArrayList<DefinedContentBean>();
			DefinedContentBean definedContentBean = new DefinedContentBean();
			definedContentBean.mBusniessContent = content; // 自定义数据
			definedContentBeans.add(definedContentBean);
			// The new key is appended before eviction, so keys.get(0) is the oldest: with k1..k200
			// stored, adding k201 removes k1 from both map and list and then stores k201, leaving
			// 200.
			if (null != keys) {
				keys.add(uniqueFlag);
			}
			infoBean.mDefinedContentBeans = definedContentBeans; // 自定义内容
			
			if (infos.size() >= MAX_ENTRIES && null != keys && keys.size() > 0) {
				infos.remove(keys.get(0));
				keys.remove(0);
			}
			infos.put(uniqueFlag, infoBean);
		} else {
			List<DefinedContentBean> definedContentBeans = infoBean.mDefinedContentBeans;
			DefinedContentBean definedContentBean = new DefinedContentBean();
			definedContentBean.mBusniessContent = content; // 自定义数据
			definedContentBeans.add(definedContentBean);
		}
	}
	
	/**
	 * Object类型map array转String类型
	 * @param map
	 * @return
	 */
	private static String toJsonString(Map<String, Object> map) {
		StringBuilder stringBuilder = new StringBuilder();
		JSONObject jsonObject = new JSONObject();
		Iterator<Entry<String, Object>> entries = map.entrySet().iterator();
		
        while (entries.hasNext()) {
			Entry<String, Object> entry = entries.next();
			String key = entry.getKey();
			Object value = entry.getValue();
			// Values other than String or Number are stored as String.valueOf text, so Boolean
			// true becomes "true" and null becomes "null".
			if (!(value instanceof String || value instanceof Number)) {
				value = String.valueOf(value);
			}
			try {
				// A put that throws skips only that entry; the rest of the map is still written.
				jsonObject.put(key, value);
			} catch (JSONException e) {
			}
		}
		
		stringBuilder.append(jsonObject.toString());
		return stringBuilder.toString();
	}
	
	/**
	 * 设置用户id
	 * @param id
	 */
	final void setUserId(String id) {
		userId = id;
	}

	/**
	 * 设置自定义数据
	 * @param data
	 */
	final void setCustomData(String data) {
		customData = data;
	}

	/**
	 * 设置用户数据
	 * @param customDataMap
	 */
	final void setCustomDataMap(Map<String, Object> customDataMap) {
		customData = toJsonString(customDataMap);
	}

	/**
	 * 获取userId
	 */
	final String getUserId() {
		return userId;
	}

	/**
	 * 获取customdata
	 */
	final String getCustomData() {
		return customData;
	}
	
	/**
	 * 添加自定义日志
	 * @param uniqueFlag
	 * @param content
	 * @param isImmediate
	 */
	final void addInfo(String uniqueFlag, String content, boolean isImmediate) {
		// Null flag or content is ignored, while empty strings are accepted as keys and content.
		if (null == uniqueFlag || null == content) {
			return ;
		}
		
		if (isImmediate) {
			putInfo(uniqueFlag, content, transientInfos, transientKeys);
		} else {
			putInfo(uniqueFlag, content, persistentInfos, persistentKeys);
		}
	}

	/**
	 * 取出自定义自定义日志缓存
	 */
	final List<DefinedInfoBean> drainInfos() {
		// Transient entries come first, then persistent ones, in a new list the caller may modify.
		List<DefinedInfoBean> infos = drainTransientInfos();
		 List<DefinedInfoBean> persisItems = copyPersistentInfos();
		infos.addAll(persisItems);
		return infos;
	}
	
	/**
	 * 清除自定义日志缓存
	 */
	final void clearInfos() {
		if (transientInfos.size() > 0) {
			transientInfos.clear();
		}
		if (persistentInfos.size() > 0) {
			persistentInfos.clear();
		}
		// Key lists are emptied with the maps so that eviction never picks a key that is no longer
		// stored.
		transientKeys.clear();
		persistentKeys.clear();
	}

	public CustomInfoManager() {
		persistentInfos = new ConcurrentHashMap<String, DefinedInfoBean>();
		transientInfos = new ConcurrentHashMap<String, DefinedInfoBean>();
		persistentKeys = new ArrayList<String>();
		transientKeys = new ArrayList<String>();
	}
}
