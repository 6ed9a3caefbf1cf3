/*
 * Feeds activity, fragment and method events into the shared UserTrackManager singleton. start()
 * starts the manager's worker and registers this object with three dispatchers. Each callback
 * drops null events and forwards the rest to the matching manager method. stop() removes the
 * registrations and clears stored tracks. The static helpers reach the same singleton directly, so
 * setting limits and reading tracks works whether or not the module is started.
 */
package com.welvilio.agent.usertrack;

import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.activity.ActivityTracker;
import com.welvilio.agent.activity.ViewListener;
import com.welvilio.agent.android.business.entity.UserTrackBean;
import com.welvilio.agent.component.BaseComponent;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.fragment.FragmentEvent;
import com.welvilio.agent.fragment.FragmentEventDispatcher;
import com.welvilio.agent.fragment.FragmentListener;
import com.welvilio.agent.method.ActivityEventDispatcher;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.method.MethodDataCallback;

import java.util.List;

/**
 * 用户行为监控
 */
public final class UserTrackModule extends BaseComponent implements MethodDataCallback, ViewListener, FragmentListener {
    
    /**
     * Set by start() and cleared by stop(). Only start() reads it, so a second start() returns
     * false instead of registering this object again.
     */
    private volatile boolean mStarted;
    
    public UserTrackModule(AgentContext context) {
        super(context);
    }

    @Override
    public final void onActivityEvent(ActivityEvent event) {
        if (event != null) {
            recordActivity(event);
        }
    }
    
    @Override
    public final synchronized boolean start() {
        logStatus("UserTrack", Status.STARTING);
        // Only the first call after construction or after stop() starts the worker and registers
        // listeners. A repeated call just logs and returns false.
        if (!mStarted) {
            mStarted = true;
            UserTrackManager.Holder.INSTANCE.startWorker();
            ActivityTracker.getInstance().register(this);
            FragmentEventDispatcher.getInstance().register(this);
            ActivityEventDispatcher.getInstance().register(this);
            logStatus("UserTrack", Status.STARTED);
        } else {
            logStatus("UserTrack", Status.ALREADY_STARTED);
            return false;
        }
        return true;
    }
    
    @Override
    public final synchronized boolean stop() {
        logStatus("UserTrack", Status.STOPPING);
        mStarted = false;
        UserTrackManager.Holder.INSTANCE.stopWorker();
        ActivityTracker.getInstance().unregister(this);
        FragmentEventDispatcher.getInstance().unregister(this);
        ActivityEventDispatcher.getInstance().unregister(this);
        // Runs after the listeners are removed, so the clear happens once the inputs are detached.
        UserTrackManager.Holder.INSTANCE.clearAll();
        logStatus("UserTrack", Status.STOPPED);
        return true;
    }
    
    /**
     * Tracking is driven only by events, so idle time needs no work.
     */
    @Override
    public final void onIdle() {
    }
    
    @Override
    public final void onFragmentEvent(FragmentEvent event) {
        if (event != null) {
            recordFragment(event);
        }
    }
    
    @Override
    public final void onMethodData(MethodData data) {
        if (data != null) {
            recordActivity(data);
        }
    }
    
    /**
     * Overloaded on the argument type: method data goes to onMethodEvent and activity events go to
     * onActivityEvent.
     */
    private static void recordActivity(MethodData data) {
        if (data != null) {
            UserTrackManager.Holder.INSTANCE.onMethodEvent(data);
        }
    }
    
    private static void recordActivity(ActivityEvent event) {
        if (event != null) {
            UserTrackManager.Holder.INSTANCE.onActivityEvent(event);
        }
    }
    
    private static void recordFragment(FragmentEvent event) {
        if (event != null) {
            UserTrackManager.Holder.INSTANCE.saveFragmentTrack(event);
        }
    }
    
    /**
     * 设置内存中用户行为数据的最大值.
     * 
     * @param maxMemLength
     *          内存中用户行为数据的最大值
     */
    public static void setCacheLimit(int maxMemLength) {
        UserTrackManager.Holder.INSTANCE.setCacheLimit(maxMemLength);
    }
    
    /**
     * Delegates to drainTracks. getTrackBeans below uses getTracksWithCurrent instead, so callers
     * choose by which manager call they need.
     */
    public static List<UserTrackBean> getTrackList() {
        return UserTrackManager.Holder.INSTANCE.drainTracks();
    }
    
    /**
     * 设置用户行为数据的短缓存最大值
     * 
     * @param limit
     *          用户行为数据的短缓存最大值
     */
    public static void setUploadLimit(int limit) {
        UserTrackManager.Holder.INSTANCE.setUploadLimit(limit);
    }
    
    public static UserTrackBean[] getTrackBeans() {
        return UserTrackManager.Holder.INSTANCE.getTracksWithCurrent();
    }
    
    private static UserTrackBean[] getPendingTrackBeans() {
        return UserTrackManager.Holder.INSTANCE.copyRecentTracks();
    }
    
    /**
     * The same clearAll that stop() uses, but the listeners stay registered.
     */
    private static void flushTracks() {
        UserTrackManager.Holder.INSTANCE.clearAll();
    }
}
