/*
 * Buffers custom log entries, each stamped with the current time in microseconds, in a
 * synchronized list capped at 50, dropping the oldest when full. drainLogs hands back a copy and
 * empties the list, and clearLogs empties it without returning anything.
 */
package com.welvilio.agent.custom;

import com.welvilio.agent.android.business.entity.DefinedLogBean;
import com.welvilio.agent.config.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CustomLogManager {
	private final List<DefinedLogBean> logs;
	private static final int MAX_LOGS = 50;
	
	/**
	 * 添加自定义日志
	 * @param memberId
	 * @param businessMsg
	 */
	private void addLog(String memberId, String businessMsg) {
		// A null member id or message is ignored.
		if (null == memberId || null == businessMsg) {
			return ;
		}
		
		DefinedLogBean log = new DefinedLogBean();
		log.mMemberId = memberId; // 开发者唯一标识
		log.mDefineInfo = businessMsg; // 自定义日志信息
		// 日志实现时间，单位us
	    log.mStartTimeUs = TimeUtils.currentTimeUs();
	    
	    // At 50 entries the oldest is removed before the new one is appended, so the size stays at
	    // 50.
	    if (logs.size() >= MAX_LOGS) {
	    	logs.remove(0);
	    }
	    logs.add(log);
	}

	/**
	 * 清除自定义日志缓存
	 */
	private void clearLogs() {
		if (null != logs && logs.size() > 0) {
			logs.clear();
		}
	}
	
	/**
	 * 取出自定义日志缓存
	 */
	private List<DefinedLogBean> drainLogs() {
		List<DefinedLogBean> customLogs = null;
		// Copy and clear run under the list's lock, which the synchronized add also takes, so each
		// entry lands either in this copy or in the emptied list.
		synchronized (logs) {
			customLogs = new ArrayList<DefinedLogBean>(logs);
			logs.clear();
		}
		return customLogs;
	}
	
	public CustomLogManager() {
		logs = Collections.synchronizedList(new ArrayList<DefinedLogBean>());
	}
}
