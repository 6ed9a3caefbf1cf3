/*
 * Registers one component as a listener on the activity tracker and on the fragment,
 * activity-method, report and app-state dispatchers. It forwards each event it receives to the
 * shared InteractService instance, which owns the worker, the timeout check and the collected
 * interaction results. stop() starts the worker and timeout check and adds the listeners, and
 * reset_() undoes both and clears cached results. Once the service reports overtime, fragment,
 * method and network events are dropped, and only three exempt activity event names still pass.
 * Static accessors hand the collected results to callers.
 */
package com.welvilio.agent.interact;

import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.activity.ActivityTracker;
import com.welvilio.agent.activity.ViewListener;
import com.welvilio.agent.android.business.entity.InteractResultBean;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.appstate.AppStateEngine;
import com.welvilio.agent.appstate.AppStateListener;
import com.welvilio.agent.component.BaseComponent;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.fragment.FragmentEvent;
import com.welvilio.agent.fragment.FragmentEventDispatcher;
import com.welvilio.agent.fragment.FragmentListener;
import com.welvilio.agent.method.ActivityEventDispatcher;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.method.MethodDataCallback;
import com.welvilio.agent.network.NetworkRequest;
import com.welvilio.agent.report.PageEventListener;
import com.welvilio.agent.report.ReportManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 交互监控模块
 */
public final class InteractionMonitor extends BaseComponent implements AppStateListener, MethodDataCallback, PageEventListener, ViewListener, FragmentListener{
    /** 最近事件键 */
    private volatile String lastEventKey = "";

    /** 当前事件统计 */
    private volatile AtomicInteger interEvent = new AtomicInteger(0);

    /** 启动标识 */
    private volatile boolean started;
    private String lastTag;

    public InteractionMonitor(AgentContext agentContext) {
        super(agentContext);
    }

    @Override
    public final synchronized boolean stop() {
        trace("Interactive", State.STARTING);
        // Checking started inside a synchronized method means repeated or concurrent calls start
        // the worker and add the listeners only once; every later call returns false until
        // reset_() clears the flag.
        if (!started) {
            started = true;
            // 开启工作线程
            InteractService.Holder.INSTANCE.startWorker();
            // 开启超时监测
            InteractService.Holder.INSTANCE.scheduleTimeoutCheck();
            // 启动当前页面跟踪
            ActivityTracker.getInstance().addListener(this);
            FragmentEventDispatcher.getInstance().addListener(this);
            ActivityEventDispatcher.getInstance().addListener(this);
            ReportManager.getInstance().addListener(this);
            AppStateEngine.getInstance().addListener(this);
            trace("Interactive", State.STARTED);
            return true;
        }
        trace("Interactive", State.ALREADY_STARTED);
        return false;
    }

    @Override
    public final synchronized boolean reset_() {
        trace("Interactive", State.STOPPING);
        // Clearing started first lets a later stop() call register again; this method runs every
        // step even when nothing was started, and it always returns true.
        started = false;
        // 停止当前页面跟踪
        ActivityTracker.getInstance().removeListener(this);
        FragmentEventDispatcher.getInstance().removeListener(this);
        ActivityEventDispatcher.getInstance().removeListener(this);
        ReportManager.getInstance().removeListener(this);
        AppStateEngine.getInstance().removeListener(this);
        // 关闭工作线程
        InteractService.Holder.INSTANCE.stopWorker();
        // 清除缓存
        InteractService.Holder.INSTANCE.clearInteractResults();
        trace("Interactive", State.STOPPED);
        return true;
    }

    @Override
    public final void onAppStateChanged(AppState state) {
        // A null state is dropped here, so the service only ever sees non-null states from this
        // path.
        if (state == null) {
            return;
        }
        InteractService.Holder.INSTANCE.onAppStateChanged(state);
    }

    /**
     * Static, so callers need no monitor instance; results come from the shared service whether or
     * not this monitor is currently started.
     */
    public static List<InteractResultBean> getInteractResults() {
        return InteractService.Holder.INSTANCE.copyAndClearResults();
    }
    
    public static List<InteractResultBean> getRecentInteractResults() {
        return InteractService.Holder.INSTANCE.flushInteractResults();
    }

    private static void reset() {
        InteractService.Holder.INSTANCE.clearInteractResults();
    }

    @Override
    public final void onActivityEvent(ActivityEvent activityEvent) {
        if(activityEvent == null) {
            return;
        }

        // 超时后仅处理这三类事件
        if (InteractService.Holder.INSTANCE.checkOvertime() && !ActivityEvent.FIRST_EXEMPT_NAME.equals(activityEvent.getName())
            && !ActivityEvent.SECOND_EXEMPT_NAME.equals(activityEvent.getName()) && !ActivityEvent.THIRD_EXEMPT_NAME.equals(activityEvent.getName())) {
            return;
        }
        // Any Throwable raised inside this block, from the getters or the service, is swallowed,
        // so it does not propagate back to the dispatcher.
        try {
            // Type 0 pairs with type 1 through interEvent: a type-0 event whose name+type key
            // differs from the last one resets the counter and is forwarded, while a repeat of the
            // same key only increments it. Trace A0, A0, A1, A1: the first A0 is forwarded
            // (counter 0), the second A0 makes it 1, the first A1 lowers it to 0, and the second
            // A1 is forwarded.
            if (activityEvent.getType() == 0) {
                if (lastEventKey != null && !lastEventKey.equals(activityEvent.getName() + activityEvent.getType())) {
                    interEvent.getAndSet(0);
                    InteractService.Holder.INSTANCE.onActivityEvent(activityEvent);
                }else {
                    interEvent.incrementAndGet();
                }
            } else if (activityEvent.getType() == 1) {
                // A type-1 event is forwarded only when no repeated type-0 events are outstanding;
                // otherwise it cancels one of them by decrementing.
                if(interEvent.get() == 0){
                    InteractService.Holder.INSTANCE.onActivityEvent(activityEvent);
                }else{
                    interEvent.decrementAndGet();
                }
            }
            lastEventKey = "";
            // The key is the name with the type appended, for example name "X" and type 0 give
            // "X0"; it is updated for every event type, but only the type-0 branch compares
            // against it.
            lastEventKey = activityEvent.getName() + activityEvent.getType();
        } catch (Throwable t) {

        }
    }

    @Override
    public final void onFragmentEvent(FragmentEvent fragmentEvent) {
        if (null == fragmentEvent || null == fragmentEvent.getName()) {
            return;
        }
        if(InteractService.Holder.INSTANCE.checkOvertime()){
            return;
        }
        InteractService.Holder.INSTANCE.onFragmentEvent(fragmentEvent);
    }

    @Override
    public final void onMethodData(MethodData methodData) {
        if(methodData == null) {
            return;
        }
        if(InteractService.Holder.INSTANCE.checkOvertime()){
            return;
        }
        InteractService.Holder.INSTANCE.onMethodData(methodData);
    }

    @Override
    public final void onPageEvent(NetworkRequest request) {
        if (null == request) {
            return;
        }
        if(InteractService.Holder.INSTANCE.checkOvertime()){
            return;
        }
        InteractService.Holder.INSTANCE.onNetworkResponse(request);
    }

    /**
     * 设置交互类型超时时长
     * @param interactType
     */
	public static void setInteractType(int interactType) {
		// The int goes unchanged to the service's slow threshold; its unit and meaning are decided
		// there.
		InteractService.Holder.INSTANCE.setSlowThreshold(interactType);
	}

    @Override
    public final void onResume() {

    }
}
