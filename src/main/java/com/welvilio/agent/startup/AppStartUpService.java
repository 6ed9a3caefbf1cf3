/*
 * Gathers the spans recorded during app startup and turns them into an AppStartResultBean, with a
 * snapshot of methods, requests and threads when the load is slow. The public entry points build
 * records and post them to AppStartHandler. That handler calls back into handleSpan,
 * addNetworkInfo and onStartUpLoaded on its own looper. Start records wait in pending maps until
 * their end arrives, and finished spans go into collections capped at 100 entries. takeStartUpBean
 * ends a cycle: it fixes the load time, may attach a snapshot, then clears the collected state
 * with reset.
 */
package com.welvilio.agent.startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.welvilio.agent.interact.NetworkData;
import com.welvilio.agent.android.business.entity.AppStartResultBean;
import com.welvilio.agent.android.business.entity.MethodInfoBean;
import com.welvilio.agent.android.business.entity.NetworkInfoBean;
import com.welvilio.agent.android.business.entity.SnapshotBean;
import com.welvilio.agent.android.business.entity.ThreadInfoBean;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.activity.ActivityTracker;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.data.HttpRequestInfo;
import com.welvilio.agent.device.DeviceInfoManager;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.model.BaseRecord;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.fragment.FragmentEvent;
import com.welvilio.agent.thread.ThreadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class AppStartUpService {
    /**
     * Name written into method names instead of the "Launcher" placeholder. It starts as
     * "Launcher" and is replaced by the simple name of the application class or of the created
     * activity.
     */
    private String activityName;
    private String networkStandard;
    /**
     * Rebased cold-start time set by the handler; takeStartUpBean uses it as the snapshot window
     * start when brBgRunningTime is positive.
     */
    long newColdStartTimeUs;
    AppStartResultBean startUpResult;
    /**
     * Volatile because it is written both on the handler looper and by onAppStateChanged. While it
     * is true, finished spans and request matches are not stored.
     */
    volatile boolean startupEnded;
    /**
     * Uptime in milliseconds when the app last went to the background; it stays 0 until the first
     * background transition.
     */
    private long backgroundStartTimeMs;
    private AtomicInteger warmStartThresholdMs;
    /**
     * Offset in microseconds that the handler added to recorded spans when it rebased the cold
     * start; 0 means no rebase happened.
     */
    long brBgRunningTime;
    private Handler handler;
    /**
     * Microsecond time of the last onActivityStart. The handler subtracts it from the CREATE event
     * time when rebasing.
     */
    long appStartToCreateUs;
    private AtomicInteger coldStartThresholdMs;
    /**
     * Makes onStartUpLoaded compute the load time once per cycle; the handler clears it on each
     * begin marker.
     */
    final AtomicBoolean startupReported;
    /**
     * Non-network start records waiting for their end, keyed by activity, component, method name
     * and thread id.
     */
    private final Map<String, BaseRecord> pendingMethodSpans;
    /**
     * Request starts keyed by url plus uuid. Only handler code 4 or flushPendingNetworks removes
     * them, never the matching end event.
     */
    final Map<String, MethodData> pendingNetworkSpans;
    /**
     * Request method spans with both ends known, keyed by url plus uuid. getNetworkMethodInfo
     * removes each one when it is used in a snapshot.
     */
    final Map<String, MethodInfoBean> matchedNetworkMethods;
    /**
     * One ThreadInfoBean per thread id, used to list the threads behind the snapshot's methods.
     */
    private final Map<Long, ThreadInfoBean> threadInfoCache;
    final List<MethodInfoBean> methodInfoList;
    final List<NetworkInfoBean> networkInfoList;

    AppStartUpService() {
        coldStartThresholdMs = new AtomicInteger(5000);
        warmStartThresholdMs = new AtomicInteger(2000);
        startupReported = new AtomicBoolean(false);
        activityName = "Launcher";
        try {
            // If this throws, handler stays null, isHandlerReady returns false and every later
            // event is silently dropped.
            handler = new AppStartHandler(this, ThreadManager.getInstance().getStartUpThread().getLooper());
        } catch (Exception ignored) {
        }
        pendingMethodSpans = new ConcurrentHashMap();
        pendingNetworkSpans = new ConcurrentHashMap();
        matchedNetworkMethods = new ConcurrentHashMap();
        threadInfoCache = new ConcurrentHashMap();
        methodInfoList = Collections.synchronizedList(new ArrayList());
        networkInfoList = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Closes every still-open request start as an unanswered NetworkInfoBean ending at j, then
     * empties the pending map. It is called when the load completes and when a snapshot is built.
     */
    private void flushPendingNetworks(long j){
        if(pendingNetworkSpans.isEmpty()){
            return;
        }
        try {
            synchronized(pendingNetworkSpans) {
                Iterator iterator = pendingNetworkSpans.entrySet().iterator();

                while(iterator.hasNext()) {
                    MethodData beforeRecord = (MethodData)((Map.Entry)iterator.next()).getValue();
                    if (beforeRecord != null) {
                        LogManager.getLogger().debug("AppStartUpService addNetworkCache need add beforemi %s. ast %s", beforeRecord, TimeUtils.getInstance().getAgentStartTime());
                        this.addNetworkInfo(beforeRecord, null, j);
                    } else {
                        LogManager.getLogger().debug("AppStartUpService addNetworkCache no need add beforemi %s. ast %s", beforeRecord, TimeUtils.getInstance().getAgentStartTime());
                    }

                    // Each entry is removed whether or not it held a record, so the map is always
                    // empty after a full pass.
                    iterator.remove();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only records with method type 1 are treated as requests; others are ignored. With a
     * NetworkData answer, the end comes from its endTimeMs and isResponse is true. Without one,
     * the end is loadTime, or the current uptime when loadTime is 0, and isResponse is false.
     */
    final void addNetworkInfo(BaseRecord beforeRecord, BaseRecord afterRecord, long loadTime) {
        if (beforeRecord != null && beforeRecord.getMethodType() == 1) {
            NetworkInfoBean networkInfo = new NetworkInfoBean();
            if (afterRecord != null && afterRecord instanceof NetworkData) {
                NetworkData networkData = (NetworkData)afterRecord;
                networkInfo.loadUrl = networkData.loadUrl;
                networkInfo.url = networkData.url;
                networkInfo.startTimeUs = TimeUtils.toMicros(beforeRecord.getTime());
                networkInfo.endTimeUs = TimeUtils.toMicros(networkData.endTimeMs);
                networkInfo.isResponse = true;
                networkInfo.uuid = ((MethodData)beforeRecord).getUuid();
            } else {
                MethodData methodData = (MethodData)beforeRecord;
                networkInfo.loadUrl = methodData.getUrl();
                networkInfo.url = methodData.getUrl();
                networkInfo.startTimeUs = TimeUtils.toMicros(beforeRecord.getTime());
                networkInfo.endTimeUs = TimeUtils.toMicros(loadTime == 0L ? SystemClock.uptimeMillis() : loadTime);
                networkInfo.isResponse = false;
                networkInfo.uuid = methodData.getUuid();
            }

            synchronized(networkInfoList) {
                // Bounded at 100 entries: adding the 101st first drops the oldest, at index 0.
                if (networkInfoList.size() >= 100) {
                    networkInfoList.remove(0);
                }

                networkInfoList.add(networkInfo);
            }
        }
    }

    /**
     * Registers a thread the first time any record from it is seen. Its start and end are left at
     * 0, and any exception is swallowed.
     */
    private void addThreadInfo(BaseRecord beforeRecord) {
        if (beforeRecord == null) {
            return;
        }
        try {
            long threadId = beforeRecord.getThreadId();
            if(threadInfoCache.containsKey(threadId)){
                return;
            }

            ThreadInfoBean threadInfoBean = new ThreadInfoBean();
            threadInfoBean.mStartTimeUs = 0L;
            threadInfoBean.mEndTimeUs = 0L;
            threadInfoBean.mName = beforeRecord.getThreadName();
            threadInfoBean.mId = beforeRecord.getThreadId();
            threadInfoBean.mType = beforeRecord.getThreadType();

            synchronized(threadInfoCache) {
                // At 100 entries, the key removed is whichever one the ConcurrentHashMap iterator
                // yields first, which is not insertion order.
                if (threadInfoCache.size() >= 100) {
                    long key = ((Long)threadInfoCache.keySet().iterator().next()).longValue();
                    threadInfoCache.remove(key);
                }

                threadInfoCache.put(beforeRecord.getThreadId(), threadInfoBean);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Ready only when the default thread has a looper and this service's handler has one; any
     * Throwable while checking counts as not ready.
     */
    private boolean isHandlerReady() {
        boolean ready = false;

        try {
            if (ThreadManager.getInstance().getDefaultThread() != null && ThreadManager.getInstance().getDefaultThread().getLooper() != null) {
                if (handler != null && handler.getLooper() != null) {
                    ready = true;
                }
            }
        } catch (Throwable ignored) {}

        return ready;
    }


    private MethodInfoBean buildMethodInfo(BaseRecord beforeRecord, BaseRecord afterRecord, long endTime) {
        MethodInfoBean methodInfoBean = new MethodInfoBean();
        methodInfoBean.mStartTimeUs = TimeUtils.toMicros(beforeRecord.getTime());
        // The name becomes "SimpleName/method", taken from the component name first, then the
        // activity name unless it is the "Launcher" placeholder, and otherwise the current
        // activityName field.
        if (!StringUtils.isEmpty(beforeRecord.getComponentName())) {
            methodInfoBean.mName = StringUtils.getSimpleName(beforeRecord.getComponentName()) + "/" + beforeRecord.getMethodName();
        } else {
            if (!StringUtils.isEmpty(beforeRecord.getActivityName()) && !"Launcher".equals(beforeRecord.getActivityName())) {
                methodInfoBean.mName = StringUtils.getSimpleName(beforeRecord.getActivityName()) + "/" + beforeRecord.getMethodName();
            } else {
                methodInfoBean.mName = activityName + "/" + beforeRecord.getMethodName();
            }
        }

        methodInfoBean.mThreadId = beforeRecord.getThreadId();
        if (beforeRecord.getMethodType() == 1) {
            methodInfoBean.mRequestUrl = ((MethodData)beforeRecord).getUrl();
        }

        methodInfoBean.mRequestGuid = "";
        methodInfoBean.mResponseGuid = "";
        methodInfoBean.mMethodType = beforeRecord.getMethodType();
        // The end comes from the end record, else from endTime when nonzero; otherwise it is not
        // assigned here.
        if (afterRecord != null) {
            methodInfoBean.mEndTimeUs = TimeUtils.toMicros(afterRecord.getTime());
        } else if (endTime != 0L) {
            methodInfoBean.mEndTimeUs = TimeUtils.toMicros(endTime);
        }

        long startTimeUs = methodInfoBean.mStartTimeUs;
        long endTimeUs = methodInfoBean.mEndTimeUs;
        // give zero-length methods a minimal duration
        if (startTimeUs == endTimeUs) {
            // Example: start and end both 5000 µs become 4000 and 6000; both 800 become 800 and
            // 1800, because the start is lowered only when it is above 1000.
            if (startTimeUs > 1000L) {
                methodInfoBean.mStartTimeUs = startTimeUs - 1000L;
            }

            methodInfoBean.mEndTimeUs = endTimeUs + 1000L;
        }

        return methodInfoBean;
    }


    /**
     * Keeps a method only if it starts at or before currentTime and ends inside the window, lies
     * wholly inside [currentTime, loadTime], or starts inside and ends at or after loadTime.
     * Example with window 1,000,000 to 3,000,000: a span from 2,900,000 to 3,500,000 is kept, but
     * one from 500,000 to 4,000,000 fails all three tests and is dropped.
     */
    private List<MethodInfoBean> getMethodInfoList(long currentTime, long loadTime) {
        List<MethodInfoBean> methodInfoBeans = new ArrayList();
        synchronized(methodInfoList) {
            for (MethodInfoBean methodInfoBean : methodInfoList) {
                long startTimeUs = methodInfoBean.mStartTimeUs;
                long endTimeUs = methodInfoBean.mEndTimeUs;
                // drop methods that do not overlap the [currentTime, loadTime] range
                if ((startTimeUs > currentTime || endTimeUs < currentTime || endTimeUs > loadTime)
                        && (startTimeUs < currentTime || endTimeUs > loadTime)
                        && (startTimeUs > loadTime || endTimeUs < loadTime || startTimeUs < currentTime)) {
                    LogManager.getLogger().debug("AppStartUpService getMethodInfoList filter ct %s st %s ni %s.", currentTime, loadTime, methodInfoBean);
                    continue;
                }

                // This renames the stored bean itself, so the shared list keeps the replaced name
                // as well.
                if (methodInfoBean.mName.contains("Launcher")) {
                    methodInfoBean.mName = methodInfoBean.mName.replace("Launcher", activityName);
                }
                methodInfoBeans.add(methodInfoBean);
            }
            return methodInfoBeans;
        }
    }

    /**
     * Keeps a request if it spans currentTime, lies inside the window, or spans loadTime. It also
     * needs a matched method span for loadUrl plus uuid inside the window. That method span is
     * appended to methodInfoBeans, so the caller's method list grows here.
     */
    private List<NetworkInfoBean> getNetworkInfoList(final long currentTime, final long loadTime, final List<MethodInfoBean> methodInfoBeans) {
        final List<NetworkInfoBean> networkInfoBeans = new ArrayList();
        if (networkInfoList.isEmpty()) {
            return networkInfoBeans;
        }
        synchronized(this.networkInfoList) {
            for (NetworkInfoBean networkInfoBean : this.networkInfoList) {
                long startTimeUs = networkInfoBean.startTimeUs;
                if (startTimeUs <= currentTime && networkInfoBean.endTimeUs > currentTime || startTimeUs >= currentTime && networkInfoBean.endTimeUs <= loadTime || startTimeUs < loadTime && networkInfoBean.endTimeUs >= loadTime) {
                    if (this.getNetworkMethodInfo(networkInfoBean.loadUrl + networkInfoBean.uuid, currentTime, loadTime, methodInfoBeans)) {
                        if (!networkInfoBean.isResponse) {
                            // An unanswered request is copied with its end clipped to loadTime, so
                            // the stored bean keeps its original end.
                            NetworkInfoBean beforeNetworkInfoBean = new NetworkInfoBean();
                            beforeNetworkInfoBean.startTimeUs = networkInfoBean.startTimeUs;
                            beforeNetworkInfoBean.loadUrl = networkInfoBean.loadUrl;
                            beforeNetworkInfoBean.url = networkInfoBean.url;
                            beforeNetworkInfoBean.endTimeUs = loadTime;
                            beforeNetworkInfoBean.uuid = networkInfoBean.uuid;
                            beforeNetworkInfoBean.isResponse = networkInfoBean.isResponse;
                            networkInfoBeans.add(beforeNetworkInfoBean);
                        } else {
                            networkInfoBeans.add(networkInfoBean);
                        }
                    }
                } else {
                    LogManager.getLogger().debug("AppStartUpService getNetworkInfoList filter ct %s st %s ni %s.", currentTime, loadTime, networkInfoBean);
                }
            }
        }
        return networkInfoBeans;
    }

    /**
     * Collects the cached thread beans for the threads of the given methods, skipping any already
     * in the result list. It must run after getNetworkInfoList so threads of added request methods
     * are included.
     */
    private List<ThreadInfoBean> getThreadInfoList(List<MethodInfoBean> methodInfoBeans) {
        synchronized(threadInfoCache) {
            List<ThreadInfoBean> threadInfoBeans = new ArrayList();
            Iterator iterator = methodInfoBeans.iterator();

            while(iterator.hasNext()) {
                MethodInfoBean methodInfoBean = (MethodInfoBean)iterator.next();
                long threadId = methodInfoBean.mThreadId;
                ThreadInfoBean threadInfoBean = threadInfoCache.get(threadId);
                if (threadInfoBean != null && !threadInfoBeans.contains(threadInfoBean)) {
                    threadInfoBeans.add(threadInfoBean);
                }
            }

            return threadInfoBeans;
        }
    }

    /**
     * If the handler is not ready the record is dropped, not queued.
     */
    private void postMessage(int msgWhat, BaseRecord msgObj) {
        if (this.isHandlerReady()) {
            Message msg = this.handler.obtainMessage(msgWhat);
            msg.obj = msgObj;
            this.handler.sendMessage(msg);
        }
    }


    /**
     * Double-checked on startupReported: the unlocked read skips work once reported, and the
     * locked read stops two threads from both computing the load time.
     */
    final void onStartUpLoaded(long m1Time) {
        if (startupReported.get()){
            return;
        }

        synchronized(startupReported) {
            if (startupReported.get()){
                return;
            }

            if (startUpResult != null) {
                // Example: mStartTimeUs 2,000,000 and an end converting to 5,500,000 µs give
                // mLoadTimeUs 3,500,000.
                startUpResult.mLoadTimeUs = TimeUtils.toMicros(m1Time) - startUpResult.mStartTimeUs;
                this.networkStandard = DeviceInfoManager.getInstance().getCarrierName();

                this.flushPendingNetworks(m1Time);
                // The flag is set only when a bean exists, so a call with no bean leaves a later
                // call free to report.
                startupReported.set(true);
            }
        }
    }


    /**
     * Type 0 records open spans and type 1 records close them; other event types are ignored.
     */
    final void handleSpan(BaseRecord event) {
        int type = event.getEventType();
        if (type == 0) {
            if(event != null){
                // recordLaunchTime is stored at once as a method ending at its own time, so
                // buildMethodInfo widens it to 2000 µs.
                if ("recordLaunchTime".equals(event.getMethodName())) {
                    this.addThreadInfo(event);
                    this.addMethodInfo(event, event.getTime());
                } else {
                    MethodData beforeRecord;
                    String key;
                    if (event.getMethodType() == 1) {
                        beforeRecord = (MethodData)event;
                        key = beforeRecord.getUrl() + beforeRecord.getUuid();
                        // A duplicate start for the same url and uuid is ignored, so the first
                        // start time is kept.
                        if (!this.pendingNetworkSpans.containsKey(key)) {
                            pendingNetworkSpans.put(key, beforeRecord);
                        }
                    } else {
                        // A method re-entered on the same thread before its end gets the same key,
                        // so the outer start is kept.
                        key = event.getActivityName() + event.getComponentName() + event.getMethodName() + event.getThreadId();
                        if (!this.pendingMethodSpans.containsKey(key)) {
                            this.pendingMethodSpans.put(key, event);
                        }
                    }
                }
            }
        } else if (type == 1) {
            if(event != null){
                MethodData afterRecord;
                String key;
                // A request end leaves its start pending, because handler code 4 still needs it to
                // pair with the NetworkData.
                if (event.getMethodType() == 1) {
                    afterRecord = (MethodData)event;
                    key = afterRecord.getUrl() + afterRecord.getUuid();
                    MethodData beforeRecord = pendingNetworkSpans.get(key);
                    if (beforeRecord != null) {
                        if (!startupEnded) {
                            this.addThreadInfo(beforeRecord);
                            cacheNetworkMethod(beforeRecord, afterRecord);
                        }
                    }
                } else {
                    key = event.getActivityName() + event.getComponentName() + event.getMethodName() + event.getThreadId();
                    BaseRecord beforeRecord = this.pendingMethodSpans.get(key);
                    if (beforeRecord != null) {
                        // The start is removed even after startup ended, so the pending map does
                        // not hold spans that will never be recorded.
                        this.pendingMethodSpans.remove(key);
                        if (!startupEnded) {
                            this.addThreadInfo(beforeRecord);
                            this.addCompletedMethod(beforeRecord, event);
                        }
                    }
                }
            }//end if event
        }//end else if
    }//end method


    /**
     * Records a span that has no end record, ending at endTime; a zero endTime leaves the end
     * unassigned. Like addCompletedMethod, it drops the oldest entry at 100.
     */
    private void addMethodInfo(BaseRecord beforeRecord, long endTime) {
        if (beforeRecord == null) {
            return;
        }

        MethodInfoBean methodInfoBean = buildMethodInfo(beforeRecord, null, endTime);
        synchronized(methodInfoList) {
            if (methodInfoList.size() >= 100) {
                methodInfoList.remove(0);
            }

            methodInfoList.add(methodInfoBean);
        }
    }

    private void addCompletedMethod(BaseRecord beforeRecord, BaseRecord afterRecord) {
        if (beforeRecord == null || afterRecord == null) {
            return;
        }

        MethodInfoBean methodInfoBean = buildMethodInfo(beforeRecord, afterRecord, 0L);
        synchronized(methodInfoList) {
            if (methodInfoList.size() >= 100) {
                this.methodInfoList.remove(0);
            }

            methodInfoList.add(methodInfoBean);
        }
    }

    /**
     * Stores the request's method span under url plus uuid, so a later span with the same key
     * replaces it. At 100 entries, the key first yielded by the map's iterator is evicted.
     */
    private void cacheNetworkMethod(MethodData beforeRecord, MethodData afterRecord) {
        if (beforeRecord == null || afterRecord == null){
            return;
        }

        MethodInfoBean methodInfoBean = buildMethodInfo(beforeRecord, afterRecord, 0L);
        synchronized(matchedNetworkMethods) {
            if (matchedNetworkMethods.size() >= 100) {
                String key = (String)matchedNetworkMethods.keySet().iterator().next();
                matchedNetworkMethods.remove(key);
            }

            matchedNetworkMethods.put(beforeRecord.getUrl() + beforeRecord.getUuid(), methodInfoBean);
        }
    }


    final void onNetworkStart(MethodData networkRequest) {
        this.postMessage(3, networkRequest);
    }

    /**
     * Copies the finished request into a NetworkData for handler code 4, which pairs it with the
     * pending start by loadUrl plus uuid, then url plus uuid.
     */
    final void onNetworkFinish(HttpRequestInfo requestInfo) {
        NetworkData networkData = new NetworkData();
        networkData.loadUrl = requestInfo.getLoadUrl();
        networkData.url = requestInfo.getUrl();
        networkData.uuid = requestInfo.getUuid();
        networkData.threadId = requestInfo.getThreadId();
        networkData.startTimeMs = requestInfo.getStartTimeMs();
        networkData.endTimeMs = requestInfo.getEndTimeMs();
        this.postMessage(4, networkData);
    }

    final void onActivityEvent(ActivityEvent activityEvent) {
        this.postMessage(2, activityEvent);
    }

    public final void onAgentEvent(FragmentEvent fragmentEvent){
        this.postMessage(5, fragmentEvent);
    }

    /**
     * The field keeps the simple name, but the posted event carries the full name. Code 1 goes
     * straight to handleSpan, so the handler's cold-start rebase does not see this event.
     */
    final void onActivityCreate(String activityName) {
        if(activityName != null){
            this.activityName = StringUtils.getSimpleName(activityName);
        }
        this.postStartEvent(activityName, ActivityEvent.CREATE_METHOD, 0, SystemClock.uptimeMillis());
    }

    /**
     * Builds an ActivityEvent stamped with the calling thread. The thread type is 1 off the main
     * looper and 0 on it.
     */
    private void postStartEvent(String activityName, String methodName, int type, long currentTime) {
        BaseRecord methodInfo = new ActivityEvent();
        methodInfo.setActivityName(activityName);
        methodInfo.setTime(currentTime);
        methodInfo.setMethodName(methodName);
        methodInfo.setEventType(type);
        methodInfo.setThreadName(Thread.currentThread().getName());
        methodInfo.setThreadId(Thread.currentThread().getId());
        methodInfo.setMethodType(0);
        methodInfo.setThreadType(Looper.myLooper() != Looper.getMainLooper() ? 1 : 0);
        this.postMessage(1, methodInfo);
    }


    /**
     * Uses the same overlap test as getNetworkInfoList. On success the span is moved from the map
     * into the list, so it appears in at most one snapshot; otherwise it stays cached and false is
     * returned.
     */
    private boolean getNetworkMethodInfo(String url_uuid, long currentTime, long loadTime, List<MethodInfoBean> methodInfoBeans) {
        MethodInfoBean methodInfoBean = matchedNetworkMethods.get(url_uuid);
        if (methodInfoBean != null && methodInfoBeans != null) {
            long startTimeUs = methodInfoBean.mStartTimeUs;
            if (startTimeUs <= currentTime && methodInfoBean.mEndTimeUs > currentTime || startTimeUs >= currentTime && methodInfoBean.mEndTimeUs <= loadTime || startTimeUs < loadTime && methodInfoBean.mEndTimeUs >= loadTime) {
                synchronized(matchedNetworkMethods) {
                    matchedNetworkMethods.remove(url_uuid);
                    methodInfoBeans.add(methodInfoBean);
                    return true;
                }
            }
            LogManager.getLogger().debug("AppStartUpService getNetworkMethodInfo filter ct %s st %s mib %s.", currentTime, loadTime, methodInfoBean);
        }
        return false;
    }

    /**
     * Closes all open work at the current uptime, then builds the snapshot lists. Methods come
     * first, then requests, which add their matched method spans, then the threads of all those
     * methods.
     */
    private SnapshotBean buildSnapshot(long currentTime, long endTime) {
        SnapshotBean snapshotBean = new SnapshotBean();
        long currentTimeUptime = SystemClock.uptimeMillis();
        if(!pendingMethodSpans.isEmpty()){
            synchronized(pendingMethodSpans) {
                Iterator iterator = pendingMethodSpans.entrySet().iterator();
                while(iterator.hasNext()) {
                    BaseRecord beforeRecord = (BaseRecord)((Map.Entry)iterator.next()).getValue();
                    if (beforeRecord != null) {
                        this.addThreadInfo(beforeRecord);
                        // An unfinished method is recorded as ending now, and its pending entry is
                        // removed.
                        this.addMethodInfo(beforeRecord, currentTimeUptime);
                    }
                    iterator.remove();
                }
            }
        }

        this.flushPendingNetworks(SystemClock.uptimeMillis());

        snapshotBean.mMethodInfo = this.getMethodInfoList(currentTime, endTime);
        snapshotBean.mNetworkInfo = this.getNetworkInfoList(currentTime, endTime, snapshotBean.mMethodInfo);
        snapshotBean.mThreadInfo = this.getThreadInfoList(snapshotBean.mMethodInfo);
        snapshotBean.mDeviceStateInfo = DeviceInfoManager.getInstance().getDeviceStateInfo();
        snapshotBean.mNetworkStandard = networkStandard;
        return snapshotBean;
    }


    final void setWarmThreshold(int warmThreshold) {
        warmStartThresholdMs.getAndSet(warmThreshold);
    }

    /**
     * Posts the CREATE end event and stores its time in microseconds for the handler's cold-start
     * rebase in code 2.
     */
    final void onActivityStart(String activity) {
        long currentTime = SystemClock.uptimeMillis();
        this.postStartEvent(activity, ActivityEvent.CREATE_METHOD, 1, currentTime);
        appStartToCreateUs = TimeUtils.toMicros(currentTime);
    }

    final boolean isStartupEnded() {
        return startupEnded;
    }

    /**
     * Clears collected spans and timing offsets only. startupReported, startupEnded, activityName,
     * the thresholds and backgroundStartTimeMs keep their values.
     */
    final void reset() {
        startUpResult = null;
        appStartToCreateUs = 0L;
        brBgRunningTime = 0L;
        newColdStartTimeUs = 0L;
        methodInfoList.clear();
        threadInfoCache.clear();
        networkInfoList.clear();
        pendingMethodSpans.clear();
        pendingNetworkSpans.clear();
        matchedNetworkMethods.clear();
    }

    /**
     * Returns null when reporting is off, when there is no bean, or when the bean is neither cold
     * nor warm. With lastRecord true, it first fixes the load time at the current uptime.
     */
    final AppStartResultBean takeStartUpBean(boolean lastRecord) {
        LogManager.getLogger().debug("AppStartUpService addStartUpBean %s, agentStartTime %s, activity %s reportSwitch %s. needAllData %s.", startUpResult, TimeUtils.getInstance().getAgentStartTime(), ActivityTracker.getInstance().getCurrentActivity(), TimeUtils.getInstance().isReportEnabled(), lastRecord);
        if(!TimeUtils.getInstance().isReportEnabled()){
            return null;
        }

        AppStartResultBean startUpBean = this.startUpResult;
        if (startUpBean == null || !startUpBean.isWarnStart && !startUpBean.isColdStart) {
            return null;
        }

        if(lastRecord){
            this.onStartUpLoaded(SystemClock.uptimeMillis());
        }

        startUpBean = this.startUpResult;
        // The load time in µs is divided by 1000 and compared with the thresholds. Example: cold
        // with 6,200,000 gives 6200 ≥ 5000, so a snapshot is built; warm with 1,500,000 gives 1500
        // < 2000, so none is.
        if (startUpBean != null && startUpBean.mLoadTimeUs > 0L) {
            // a snapshot is only attached when the load time reaches the threshold
            if (startUpBean.isColdStart && startUpBean.mLoadTimeUs / 1000L >= coldStartThresholdMs.get()) {
                // After a rebase the window starts at newColdStartTimeUs; otherwise it runs from 0
                // to the load time.
                if (brBgRunningTime > 0L && newColdStartTimeUs > 0L) {
                    startUpBean.mSnapshotBean = buildSnapshot(newColdStartTimeUs, startUpBean.mLoadTimeUs + newColdStartTimeUs);
                } else {
                    startUpBean.mSnapshotBean = buildSnapshot(0L, startUpBean.mLoadTimeUs);
                }
            } else if (startUpBean.isWarnStart && startUpBean.mLoadTimeUs / 1000L >= warmStartThresholdMs.get()) {
                // A warm start's window runs from its own start time for the length of the load.
                long startTime = startUpBean.mStartTimeUs;
                startUpBean.mSnapshotBean = buildSnapshot(startTime, startUpBean.mLoadTimeUs + startTime);
            }

            // Reset clears startUpResult, so a second call returns null until a new cycle begins.
            // A load time that is not positive returns null and keeps all state.
            this.reset();
            return startUpBean;
        }
        return null;
    }

    /**
     * Posts only an end record for attachBaseContext. It closes a span only if a start with the
     * same activity, component, method and thread is pending.
     */
    final void onAttachBaseContext() {
        this.postStartEvent(this.activityName, "attachBaseContext", 1, SystemClock.uptimeMillis());
    }

    final void setColdThreshold(int coldThreshold) {
        this.coldStartThresholdMs.getAndSet(coldThreshold);
    }

    /**
     * Starts a cold-start cycle with start time 0. The caller's type string becomes the method
     * name of the posted start record.
     */
    final void onApplicationCreate(Context application, long currentTime, String type){
        startUpResult = new AppStartResultBean();
        startUpResult.mStartTimeUs = 0L;
        startUpResult.isColdStart = true;
        if(application != null){
            activityName = StringUtils.getSimpleName(application.getClass().getName());
        }

        postStartEvent(activityName, type, 0, currentTime);
    }

    final void onAppStateChanged(AppState state) {
        if (state == AppState.FOREGROUND) {
            // Example: background at 100,000 ms and foreground at 140,000 ms gives 40,000 >
            // 30,000, so the current bean is also marked as a warm start.
            if (backgroundStartTimeMs > 0L && SystemClock.uptimeMillis() - backgroundStartTimeMs > 30000L) {
                AppStartResultBean appStartResultBean = this.startUpResult;
                if (appStartResultBean != null) {
                    appStartResultBean.isWarnStart = true;
                }
            }

            if (backgroundStartTimeMs > 0L) {
                LogManager.getLogger().debug("AppStartUpService activity is %s, background time is %s.", ActivityTracker.getInstance().getCurrentActivity(), SystemClock.uptimeMillis() - backgroundStartTimeMs);
            }
        } else if (state == AppState.BACKGROUND) {
            backgroundStartTimeMs = SystemClock.uptimeMillis();
            // Reopens span recording, so spans finishing after the return to the foreground are
            // stored again.
            startupEnded = false;
        }
    }

}
