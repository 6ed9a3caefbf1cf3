/*
 * Collects crash records passed to recordCrash into a synchronized list capped at 20, which
 * drainCrashLogs copies and empties. Recording happens only while the running flag is on, and the
 * logcat flag decides whether each record carries a logcat capture; both flags start false.
 */
package com.welvilio.agent.custom;

import com.welvilio.agent.android.business.entity.DefinedCrashLogBean;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomCrashManager {
	
	private static final int MAX_CRASH_LOGS = 20;
	private AtomicBoolean logcatEnabled = new AtomicBoolean(false);
	private AtomicBoolean running = new AtomicBoolean(false);
	private final List<DefinedCrashLogBean> crashLogs = Collections.synchronizedList(new ArrayList<DefinedCrashLogBean>());
	
	private boolean isLogcatEnabled() {
		return logcatEnabled.get();
	}
	
	private boolean isRunning() {
		return running.get();
	}
	
	final List<DefinedCrashLogBean> drainCrashLogs() {
		final List<DefinedCrashLogBean> result;
		// Copy and clear run under the list's lock, the same one its add uses, so a record is
		// either returned here or kept for the next drain.
		synchronized (crashLogs) {
			result = new ArrayList<DefinedCrashLogBean>(crashLogs);
			crashLogs.clear();
		}
		return result;
	}
	
	final void setRunning(boolean flag) {
		if (flag) {
			LogManager.getLogger().info("UserCustom - CustomCrash is start."); //$NON-NLS-1$
		} else {
			LogManager.getLogger().info("UserCustom - CustomCrash is stop."); //$NON-NLS-1$
		}

		running.getAndSet(flag);
	}
	
	final void clearCrashLogs() {
		if (null != crashLogs && crashLogs.size() > 0) {
			crashLogs.clear();
		}
	}
	
	public final void setLogcatEnabled(boolean enabled) {
		logcatEnabled.getAndSet(enabled);
	}
	
	final void recordCrash(String errorName, String causedBy, String errorDump) {
		// Calls made before setRunning(true) are dropped, since running starts false.
		if (!running.get()) {
			return;
		}
		
		// For example, causedBy "NPE" and errorDump "at X" yield mCausedBy "Cause by: NPE" and
		// mErrorDump "Cause by: NPE\r\nat X".
		causedBy = "Cause by: " + causedBy; //$NON-NLS-1$
		errorDump = causedBy + "\r\n" + errorDump; //$NON-NLS-1$
		
		DefinedCrashLogBean crashLogBean = new DefinedCrashLogBean();
		// Wall-clock milliseconds are scaled to microseconds here, separately from the TimeUtils
		// stamp on the next line.
		crashLogBean.mCrashTime = System.currentTimeMillis() * 1000L;
		crashLogBean.mCrashStartTimeUs = TimeUtils.currentTimeUs();
		crashLogBean.mCausedBy = causedBy;
		crashLogBean.mCrashId = UUID.randomUUID().toString();
		crashLogBean.mErrorDump = errorDump;
		crashLogBean.mErrorName = errorName;
		
		// Without logcat enabled the field is an empty string rather than null.
		if (logcatEnabled.get()) {
		    crashLogBean.mLogcatInfo = StringUtils.getLogcatInfo(1000);
		} else {
		    crashLogBean.mLogcatInfo = ""; //$NON-NLS-1$
		}

		crashLogBean.mLastAppVersion = AgentContext.getAppVersion();
		AgentContext.getInstance();
		
		// Evicting the oldest record first keeps at most 20; the 21st crash pushes out the first.
		if (crashLogs.size() >= MAX_CRASH_LOGS) {
			crashLogs.remove(0);
		}
		crashLogs.add(crashLogBean);
	}
}
