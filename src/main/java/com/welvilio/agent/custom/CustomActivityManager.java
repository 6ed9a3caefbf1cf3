/*
 * Tracks one open custom page at a time and turns it into a CustomActivityBean when it ends,
 * keeping at most 200 finished beans in a synchronized list until a caller drains them.
 * startActivity stores the id, name and start time, and endActivity with the same id stamps the
 * end time and commits. drainOnQuit marks the page as quit and commits any page still open before
 * copying and emptying the list. Foreground and background changes rewrite the quit flag of the
 * last stored bean, and start and end only act while the enabled flag is set.
 */
package com.welvilio.agent.custom;

import android.text.TextUtils;

import com.welvilio.agent.android.business.entity.CustomActivityBean;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.log.LogManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomActivityManager {

	private AtomicBoolean enabled;
	private final List<CustomActivityBean> activities;
	private static final int MAX_ACTIVITIES = 200;

	private String activityId;
	private String activityName;
	private long startTimeUs;
	private long endTimeUs;
	private boolean quitFlag;

	/**
	 * 上报自定义页面以及清空${activityID}、${startTimeUs}字段
	 */
	private void commitActivity() {
		// A bean is built only when both id and name are non-empty; otherwise the pending fields
		// are left untouched and nothing is stored.
		if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(activityName)) {			
			CustomActivityBean activityBean = new CustomActivityBean();
			activityBean.mActivityId = activityId;
			activityBean.mActivityName = activityName;
			activityBean.mStartTimeUs = startTimeUs;
			activityBean.mIsQuit = quitFlag;
			// An end time of zero means no matching endActivity stamped it, as when drainOnQuit
			// commits an open page, so the commit moment is used as the end.
			if (0 == endTimeUs) {
				activityBean.mEndTimeUs = TimeUtils.currentTimeUs();
			} else {
				activityBean.mEndTimeUs = endTimeUs;			
			}
			
			// Oldest-first eviction caps the list at 200: with 200 stored, the first bean is
			// removed and the new one becomes the 200th.
			if (activities.size() >= MAX_ACTIVITIES) {
				activities.remove(0);
			}
			activities.add(activityBean);

			// 清除自定义页面
			startTimeUs = 0;
			endTimeUs = 0;
			activityId = "";
			activityName = "";
			quitFlag = false;
		}
	}
	
	/**
	 * 最后自定义页面添加退出状态
	 */
	private void updateLastQuit() {
		if (null != activities && activities.size() > 0) {
			synchronized (activities) {
				// Size is checked again under the lock because a drain on another thread can empty
				// the list between the outer check and get.
				if (activities.size() > 0) {
					int count = activities.size();
					CustomActivityBean activityBean = activities.get(count - 1);
					activityBean.mIsQuit = quitFlag;
				}
			}
		}
	}

	/**
	 * 是否启用开关
	 */
	private boolean isEnabled() {
		return enabled.get();
	}
	
	/**
	 * 取出自定义页面，并清空自定义页面缓存
	 */
	final List<CustomActivityBean> drainActivities() {
		List<CustomActivityBean> customActivities = null;
		synchronized (activities) {
			// Copy and clear happen under the list's own lock, which the synchronized list also
			// uses for add, so no bean is lost between them.
			customActivities = new ArrayList<CustomActivityBean>(activities);
			activities.clear();
		}
		return customActivities;
	}
	
	/**
	 * 退出取出所有自定义页面，并清空自定义页面缓存
	 */
	final List<CustomActivityBean> drainOnQuit() {
		List<CustomActivityBean> customActivities = null;
		// The flag is set before committing so that an open page is stored with mIsQuit true.
		quitFlag = true;
		commitActivity();
		
		synchronized (activities) {
			customActivities = new ArrayList<CustomActivityBean>(activities);
			activities.clear();
		}
		return customActivities;
	}
	
	/**
	 * 清除自定义页面
	 */
	final void clearActivities() {
		if (null != activities && activities.size() > 0) {
			activities.clear();
		}
	}
	
	/**
	 * 切换到前台
	 */
	final void onForeground() {
		quitFlag = false;
		updateLastQuit();
	}
	
	/**
	 * 切换到后台
	 */
	final void onBackground() {
		quitFlag = true;
		updateLastQuit();
	}
	
	/**
	 * 是否启用开关
	 */
	final void setEnabled(boolean enabled) {
		if (enabled) {
			LogManager.getLogger().info("UserCustom - CustomView is start."); //$NON-NLS-1$
		} else {
			LogManager.getLogger().info("UserCustom - CustomView is stop."); //$NON-NLS-1$
		}

		this.enabled.getAndSet(enabled);
	}
	
	/**
	 * 记录开始Activity
	 * @param activityId
	 * @param activityName
	 */
	final void startActivity(String activityId, String activityName) {
		if (enabled.get()) {
			if (null != activityId && activityId.length() > 0) {
				// A new start replaces an open page without committing it, so the earlier page is
				// not recorded.
				this.activityId = activityId;
				this.activityName = activityName;
				startTimeUs = TimeUtils.currentTimeUs();
			}
		}
	}
	
	/**
	 * 记录结束Activity
	 * @param endActivityId
	 */
	final void endActivity(String endActivityId) {
		if (enabled.get()) {
			if (null != endActivityId && endActivityId.length() > 0) {
				// An end for any id other than the open page's is ignored.
				if (endActivityId.equals(activityId)) {
					endTimeUs = TimeUtils.currentTimeUs();
					commitActivity();
				}
			}
		}
	}

	public CustomActivityManager() {
		enabled = new AtomicBoolean(true);
		activities = Collections.synchronizedList(new ArrayList<CustomActivityBean>());
	}
}
