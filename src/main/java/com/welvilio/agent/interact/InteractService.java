/*
 * Detects slow interactions within an activity's foreground period and builds reports of them.
 * Activity, fragment and network start and end events arrive at the entry points on any thread and
 * are posted to one worker HandlerThread. There, a start waits in pendingMethods or
 * pendingNetworks until its end arrives, and the pair becomes a method, thread or network info in
 * size-capped caches. A level-0 method pair slower than slowThresholdMs flags the period as slow;
 * a report is then built on pause, when the 59,900 ms overtime check fires, or in
 * flushInteractResults, and it gathers the cached infos that overlap the slow window. startWorker
 * must run first, since sendEvent drops events while the worker is not alive.
 */
package com.welvilio.agent.interact;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.welvilio.agent.activity.ActivityEvent;
import com.welvilio.agent.android.business.entity.ActivityResultBean;
import com.welvilio.agent.android.business.entity.InteractResultBean;
import com.welvilio.agent.android.business.entity.MethodInfoBean;
import com.welvilio.agent.android.business.entity.NetworkInfoBean;
import com.welvilio.agent.android.business.entity.ThreadInfoBean;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.data.HttpRequestInfo;
import com.welvilio.agent.device.DeviceInfoManager;
import com.welvilio.agent.fragment.FragmentEvent;
import com.welvilio.agent.fragment.FragmentEventDispatcher;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.method.MethodData;
import com.welvilio.agent.model.BaseRecord;
import com.welvilio.agent.usertrack.UserTrackModule;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.viewmonitor.ActivityTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class InteractService {

    /**
     * Start records of non-network events waiting for their end, keyed by name, class name, thread
     * name and end time joined together; the worker removes an entry when its end arrives, and a
     * pause clears them all.
     */
    private final Map<String, BaseRecord> pendingMethods = new ConcurrentHashMap<>();

    /**
     * Network start records (status 1) keyed by URL plus uuid; entries leave when a response
     * matches them, when flushPendingNetworks turns them into open-ended network infos, or on
     * pause.
     */
    private final Map<String, MethodData> pendingNetworks = new ConcurrentHashMap<>();

    /**
     * Completed network method pairs keyed by URL plus uuid, consumed by matchNetworkMethod when a
     * report pulls in the matching network.
     */
    private final Map<String, MethodInfoBean> networkMethodCache = new ConcurrentHashMap<>();

    /**
     * One cap shared by the network-method, thread, method-info and network-info caches.
     */
    private static final int MAX_CACHE_SIZE = 100;

    /**
     * Cap on queued reports; the oldest report is dropped to make room.
     */
    private static final int MAX_INTERACT_RESULTS = 50;

    /**
     * Thread descriptions keyed by the value each record carries in its end-time field, which
     * buildMethodInfo also stores as mThreadId, so getThreadInfosFor can find a method's thread.
     */
    private final Map<Long, ThreadInfoBean> threadInfoCache = new ConcurrentHashMap<>();

    /**
     * Compound steps lock on the list object itself, which is the mutex a synchronizedList uses,
     * so they exclude the list's own add, remove and clear calls.
     */
    private final List<InteractResultBean> interactResults = Collections.synchronizedList(new ArrayList<InteractResultBean>());

    /**
     * Completed method pairs in arrival order; getLastMethodInfo reads the tail as the end of a
     * slow window.
     */
    private final List<MethodInfoBean> methodInfos = Collections.synchronizedList(new ArrayList<MethodInfoBean>());

    private final List<NetworkInfoBean> networkInfos = Collections.synchronizedList(new ArrayList<NetworkInfoBean>());

    /**
     * Message codes, passed by sendEvent as Message.what and dispatched by InteractHandler.
     */
    private static final byte MSG_ACTIVITY_EVENT = 1;

    private static final byte MSG_FRAGMENT_EVENT = 2;

    private static final byte MSG_NETWORK_REQUEST = 3;

    private static final byte MSG_GENERIC_EVENT = 4;

    private static final byte MSG_NETWORK_RESPONSE = 5;

    private static final byte MSG_OVERTIME_CHECK = 6;

    // 卡慢阀值
    private AtomicInteger slowThresholdMs = new AtomicInteger(1000);

    // 上一次执行的activity
    private ActivityResultBean lastActivity;

    // 是否处于前台，是否超时
    private volatile boolean isInBackground;

    /**
     * Set once the current foreground period runs past OVERTIME_INTERVAL_MS; cleared when a period
     * opens and on pause.
     */
    private volatile boolean isOvertime;

    /**
     * Name of the latest started activity, compared against the last report's activity when
     * deciding quit state; "Launcher" is also accepted there as a report's activity name.
     */
    private String currentActivityName = "Launcher";

    /**
     * Set by addInteractResult when the overtime path has consumed the slow flag;
     * flushInteractResults then reconsiders the last report's quit state. Cleared when a period
     * opens.
     */
    private AtomicBoolean overtimeHandled = new AtomicBoolean(false);

    /**
     * Set by addInteractResult when flushInteractResults has consumed the slow flag; cleared when
     * a period opens.
     */
    private AtomicBoolean pauseHandled = new AtomicBoolean(false);

    // 有可能主线程产生卡慢了
    private volatile boolean isSlowInteract;

    /**
     * Worker thread and handler are both null before startWorker and after stopWorker;
     * isWorkerAlive checks them before any message is posted.
     */
    private HandlerThread workerThread;

    private Handler workerHandler;

    // 前台时间
    private volatile long activityStartTimeMs;

    /**
     * 60,000 − 100 = 59,900 ms, used both as the delay of the scheduled overtime check and as the
     * elapsed-time limit in checkOvertime.
     */
    private static final long OVERTIME_INTERVAL_MS = 60 * 1000L - 100L;

    // ----------------------------------------------------------
    // Singleton holder
    // ----------------------------------------------------------

    private static final class InstanceHolder {
        /**
         * Created once, when getInstance first initializes InstanceHolder.
         */
        private static final InteractService INSTANCE = new InteractService();
    }

    public static InteractService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to reach the service.
     */
    private InteractService() {
    }

    // 输出卡慢结果
    final List<InteractResultBean> flushInteractResults() {
        // Setting background first makes the report built here carry mIsQuit = true, because
        // addInteractResult copies isInBackground into it; pauseHandled records that the flush
        // path consumed the slow flag.
        isInBackground = true;
        addInteractResult(false, SystemClock.uptimeMillis(), pauseHandled);

        // When the overtime path already ran, the last report is marked quit if it belongs to the
        // current activity or to "Launcher", and either its first fragment result is the fragment
        // now shown or its fragment list is empty; a null fragment list leaves it untouched.
        if (overtimeHandled.get() && !interactResults.isEmpty()) {
            synchronized (interactResults) {
                if (interactResults.size() > 0) {
                    InteractResultBean irb = interactResults.get(interactResults.size() - 1);
                    if (null != irb && irb.mActivityResult != null) {

                        if (irb.mActivityResult.mActivityName.equals(currentActivityName)
                                || "Launcher".equals(irb.mActivityResult.mActivityName)) {

                            String fragmentName = FragmentEventDispatcher.getCurrentFragmentName();
                            if (fragmentName != null && (irb.mActivityResult.mFragmentResults != null && irb.mActivityResult
                                    .mFragmentResults
                                    .size() > 0)) {
                                if (fragmentName.equals(irb.mActivityResult.mFragmentResults.get(0).mFragmentName)) {
                                    if (irb != null && irb.mActivityResult != null) {
                                        irb.mActivityResult.mIsQuit = true;
                                    }
                                }
                            }

                            if (irb.mActivityResult.mFragmentResults != null && irb.mActivityResult.mFragmentResults.size() == 0) {
                                irb.mActivityResult.mIsQuit = true;
                            }
                            LogManager.getLogger().debug("InteractService updateIsQuitState activity %s, fragment %s", currentActivityName,
                                    fragmentName);
                        }
                    }
                }
            }
        }

        // Returns a snapshot and empties the queue, so each report is handed out by one flush
        // only.
        return copyAndClearResults();
    }

    final List<InteractResultBean> copyAndClearResults() {
        List<InteractResultBean> interactBeanList;
        // Copy and clear run under one lock (clearInteractResults re-enters it), so a report added
        // meanwhile lands either in this copy or in the next batch, never between them.
        synchronized (interactResults) {
            interactBeanList = new ArrayList<>(interactResults);
            clearInteractResults();
        }
        return interactBeanList;
    }

    /**
     * Cancels any queued overtime check and posts a new one 59,900 ms ahead, so at most one is
     * pending; both lookups reach the same singleton's handler, and nothing happens while the
     * worker is not alive.
     */
    final void scheduleTimeoutCheck() {
        Handler stateHandler = getAliveHandler();
        if (stateHandler != null) {
            stateHandler.removeMessages(MSG_OVERTIME_CHECK);
        }

        stateHandler = InstanceHolder.INSTANCE.getAliveHandler();
        if (stateHandler != null) {
            stateHandler.sendEmptyMessageDelayed(MSG_OVERTIME_CHECK, OVERTIME_INTERVAL_MS);
        }
    }

    // 返回是否overtime
    public final boolean checkOvertime() {
        // Once set, overtime stays set until a new period or a pause clears it, so repeated checks
        // return true without another report.
        if (isOvertime) return isOvertime;
        // Example: a period opened at uptime 10,000 ms and checked at 69,950 ms has run 59,950 ms
        // ≥ 59,900, so it turns overtime and a report is attempted through the overtime path.
        if (activityStartTimeMs > 0 && SystemClock.uptimeMillis() - activityStartTimeMs >= OVERTIME_INTERVAL_MS) {
            isOvertime = true;
            addInteractResult(true, SystemClock.uptimeMillis(), overtimeHandled);
            return true;
        }
        // A zero start time means no period is open; the first check opens one at the current
        // uptime instead of reporting.
        if (activityStartTimeMs == 0) {
            activityStartTimeMs = SystemClock.uptimeMillis();
            return false;
        }
        isOvertime = false;
        return false;
    }

    /**
     * The entry points only post to the worker; all pairing state is changed on the worker thread.
     */
    final void onActivityEvent(ActivityEvent activityEvent) {
        sendEvent(MSG_ACTIVITY_EVENT, activityEvent);
    }

    final void onFragmentEvent(FragmentEvent fragmentEvent) {
        sendEvent(MSG_FRAGMENT_EVENT, fragmentEvent);
    }

    final void onNetworkRequest(MethodData data) {
        sendEvent(MSG_NETWORK_REQUEST, data);
    }

    /**
     * Response fields are copied into a NetworkData on the caller's thread, and the worker works
     * only with that copy.
     */
    final void onNetworkResponse(HttpRequestInfo httpReqInfo) {
        NetworkData netData = new NetworkData();
        netData.loadUrl = httpReqInfo.getLoadUrl();
        netData.url = httpReqInfo.getUrl();
        netData.uuid = httpReqInfo.getUuid();
        netData.threadId = httpReqInfo.getThreadId();
        netData.startTimeMs = httpReqInfo.getStartTimeMs();
        netData.endTimeMs = httpReqInfo.getEndTimeMs();
        sendEvent(MSG_NETWORK_RESPONSE, netData);
    }

    // 清理信息，释放内存
    public final void clearInteractResults() {
        // Unlocked emptiness test first; the clear itself runs under the list lock.
        if (interactResults.isEmpty()) return;
        synchronized (interactResults) {
            interactResults.clear();
        }
    }

    /**
     * Must run before events are accepted; if no looper is available the handler stays null and
     * isWorkerAlive keeps reporting the worker as dead.
     */
    protected final void startWorker() {
        try {
            workerThread = new HandlerThread("BR-Interact-HandlerThread");
            workerThread.start();
            if (workerThread.getLooper() != null) {
                workerHandler = new InteractHandler(workerThread.getLooper());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.getLogger().error("interact-handler startWorker error ", e);
        }
    }

    /**
     * Quitting stops the looper without delivering what is still queued, and removing callbacks
     * discards those messages; the fields are nulled in finally so later sendEvent calls are
     * dropped even if quitting threw.
     */
    protected final void stopWorker() {
        try {
            if (workerThread != null) {
                workerThread.quit();
            }
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            LogManager.getLogger().error("interact-handler stopWorker error ", e);
        } finally {
            workerThread = null;
            workerHandler = null;
        }
    }

    /**
     * Runs on the worker thread; null payloads are ignored, except for the overtime check, which
     * carries none.
     */
    final class InteractHandler extends Handler {

        InteractHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            Object objDeal = msg.obj;

            switch (msg.what) {
                case MSG_ACTIVITY_EVENT:
                    if (objDeal != null) {
                        InteractService.this.handleActivityEvent((ActivityEvent) objDeal);
                    }
                    break;
                case MSG_FRAGMENT_EVENT:
                    if (objDeal != null) {
                        InteractService.this.handleFragmentEvent((FragmentEvent) objDeal);
                    }
                    break;
                case MSG_NETWORK_REQUEST:
                    if (objDeal != null) {
                        InteractService.this.handleNetworkEvent((MethodData) objDeal);
                    }
                    break;
                case MSG_NETWORK_RESPONSE:
                    if (objDeal != null) {
                        InteractService.this.matchNetworkResponse((NetworkData) objDeal);
                    }
                    break;
                case MSG_OVERTIME_CHECK:
                    InteractService.this.checkOvertime();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Type 0 is a start and type 1 an end; any other type is ignored.
     */
    private void handleActivityEvent(ActivityEvent activityEvent) {
        if (activityEvent == null) {
            return;
        }
        if (activityEvent.getType() == 0) {
            currentActivityName = activityEvent.getName();
            // Start or restart opens a new foreground period: the start time comes from the event,
            // the per-period flags are cleared and the overtime check is rescheduled.
            if (ActivityEvent.START_METHOD.equals(activityEvent.getThreadName()) || ActivityEvent.RESTART_METHOD.equals(activityEvent.getThreadName())) {

                activityStartTimeMs = activityEvent.getStartTime();
                overtimeHandled.set(false);
                pauseHandled.set(false);
                isOvertime = false;
                scheduleTimeoutCheck();
            }

            // A show event opens a period only when none is open, that is, when a pause reset the
            // start time to 0 or it was never set.
            if (activityStartTimeMs <= 0 && ActivityEvent.SHOW_METHOD.equals(activityEvent.getThreadName())) {
                activityStartTimeMs = activityEvent.getStartTime();
                overtimeHandled.set(false);
                pauseHandled.set(false);
                isOvertime = false;
                scheduleTimeoutCheck();
            }

            // The activity start is also kept as a pending method so its end can be paired later.
            recordStartEvent(activityEvent);

        } else if (activityEvent.getType() == 1) {
            // The end is paired first, so a slow method that finishes with the pause still raises
            // isSlowInteract before the check below.
            handleEndEvent(activityEvent);

            // On pause, a pending slow result is recorded unless overtime already produced one.
            // After that, all per-period caches are dropped and the start time goes back to 0, so
            // the next start or show opens a fresh period.
            if (ActivityEvent.PAUSE_METHOD.equals(activityEvent.getThreadName())) {
                // addInteractResultOnly neither locks nor touches the slow or handled flags, so
                // the slow flag and the cached activity are cleared here by hand.
                if (!isOvertime && isSlowInteract) {
                    addInteractResultOnly(false, activityEvent.getStartTime());
                    isSlowInteract = false;
                    lastActivity = null;
                }
                isInBackground = false;

                isOvertime = false;

                activityStartTimeMs = 0;
                pendingMethods.clear();
                methodInfos.clear();
                threadInfoCache.clear();
                pendingNetworks.clear();
                networkInfos.clear();
                networkMethodCache.clear();
            }
        }
    }

    /**
     * Fragments are paired like activities but never open or close a foreground period.
     */
    private void handleFragmentEvent(FragmentEvent fragmentEvent) {
        if (fragmentEvent == null) {
            return;
        }

        if (fragmentEvent.getType() == 0) {
            recordStartEvent(fragmentEvent);
        } else if (fragmentEvent.getType() == 1) {
            handleEndEvent(fragmentEvent);
        }
    }

    /**
     * The record's status decides, inside recordStartEvent and handleEndEvent, whether the pair
     * goes through the network table or the method table.
     */
    private void handleNetworkEvent(MethodData data) {
        if (data == null) {
            return;
        }
        if (data.getType() == 0) {
            recordStartEvent(data);
        } else if (data.getType() == 1) {
            handleEndEvent(data);
        }
    }

    /**
     * Status 1 marks a network method paired by URL plus uuid; any other status is a plain method
     * paired by the four-field key.
     */
    private void handleEndEvent(BaseRecord record) {
        if (record == null) {
            return;
        }

        if (record.getStatus() == 1) {
            MethodData end = (MethodData) record;
            String key = end.getUrl() + end.getUuid();
            MethodData beforeNet = pendingNetworks.get(key);

            // An end without a start is ignored, as is an end whose own start time predates the
            // current period.
            if (beforeNet == null) {
                return;
            }
            if (record.getStartTime() < activityStartTimeMs) return;

            // The pending start stays in pendingNetworks here; a later response or
            // flushPendingNetworks still needs it.
            addThreadInfo(beforeNet);
            if (beforeNet != null && end != null) {
                MethodInfoBean mi = buildMethodInfo(beforeNet, end);
                synchronized (networkMethodCache) {
                    // 缓存数量限制
                    if (networkMethodCache.size() >= MAX_CACHE_SIZE) {
                        // ConcurrentHashMap keeps no insertion order, so the evicted entry is
                        // whichever key its iterator yields first.
                        String firstKey = networkMethodCache.keySet().iterator().next();
                        networkMethodCache.remove(firstKey);
                    }

                    networkMethodCache.put(beforeNet.getUrl() + beforeNet.getUuid(), mi);
                }
            }
        } else {
            // Example: name "a", class name "B", thread name "c" and end time 7 give the key
            // "aBc7"; start and end must agree on all four values to pair.
            String key = record.getName() + record.getClassName() + record.getThreadName() + record.getEndTime();
            BaseRecord beforeM = pendingMethods.get(key);

            if (beforeM == null) return;
            pendingMethods.remove(key);
            // Only level-0 pairs whose start has a non-zero status are timed for slowness.
            if (beforeM.getLevel() == 0 && record.getLevel() == 0 && beforeM.getStatus() != 0) {

                checkSlowMethod(beforeM, record);

            }
            // Pairs whose end started before the current period are timed above but not stored, so
            // they never reach a report.
            if (record.getStartTime() >= activityStartTimeMs) {
                addThreadInfo(beforeM);
                addMethodInfo(beforeM, record);
            }
        }
    }

    private void recordStartEvent(BaseRecord baseRecord) {
        if (baseRecord == null) {
            return;
        }

        // With duplicate keys the first start wins; later ones are dropped until the first is
        // paired or cleared.
        if (baseRecord.getStatus() == 1) {
            MethodData start = (MethodData) baseRecord;
            String key = start.getUrl() + start.getUuid();
            if (!pendingNetworks.containsKey(key)) {
                pendingNetworks.put(key, start);
            }
        } else {
            String key = baseRecord.getName() + baseRecord.getClassName() + baseRecord.getThreadName() + baseRecord.getEndTime();
            if (!pendingMethods.containsKey(key)) {
                pendingMethods.put(key, baseRecord);
            }
        }
    }

    /**
     * Same steps as the network branch of handleEndEvent, kept as a separate helper.
     */
    private void addNetworkMethodInfo(MethodData beforeNet, MethodData endNet) {
        if (beforeNet != null && endNet != null) {
            MethodInfoBean mi = buildMethodInfo(beforeNet, endNet);
            synchronized (networkMethodCache) {
                // 缓存数量限制
                if (networkMethodCache.size() >= MAX_CACHE_SIZE) {
                    String firstKey = networkMethodCache.keySet().iterator().next();
                    networkMethodCache.remove(firstKey);
                }

                networkMethodCache.put(beforeNet.getUrl() + beforeNet.getUuid(), mi);
            }
        }
    }

    /**
     * Every pending network start becomes an open-ended network info ending at timeuMs (the
     * current uptime when 0) and leaves pendingNetworks; null values are only logged before
     * removal.
     */
    private void flushPendingNetworks(long timeuMs) {
        try {
            // 在开启时无start对应的response的事件也算有前置方法
            Iterator<Map.Entry<String, MethodData>> iterator = pendingNetworks.entrySet().iterator();
            while (iterator.hasNext()) {
                MethodData net = iterator.next().getValue();
                if (net != null) {
                    LogManager.getLogger().debug("InteractService addNetworkCache need add ct %s, beforemi %s. ast %s", activityStartTimeMs, net,
                            TimeUtils.getInstance().getAppStartTime());
                    addNetworkInfo(net, null, timeuMs);
                } else {
                    LogManager.getLogger().debug("InteractService addNetworkCache no need add ct %s, beforemi %s. ast %s", activityStartTimeMs, net,
                            TimeUtils.getInstance().getAppStartTime());
                }
                // Removing through the iterator is supported by ConcurrentHashMap during
                // iteration.
                iterator.remove();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any other state leaves the flag as it is.
     */
    public final void onAppStateChanged(AppState appState) {
        if (appState == AppState.FOREGROUND) {
            isInBackground = false;
        } else if (appState == AppState.BACKGROUND) {
            isInBackground = true;
        }
    }

    /**
     * Milliseconds; used by the next slowness check and, converted with toMicros, by the next
     * report's duration test.
     */
    final void setSlowThreshold(int threshold) {
        slowThresholdMs.getAndSet(threshold);
    }

    private void checkSlowMethod(BaseRecord beforeM, BaseRecord end) {
        // Duration is the gap between the two records' start times. Example: starts at 1,000 and
        // 2,500 give 1,500 ms, above the default 1,000, so the period is flagged slow.
        long curDuration = end.getStartTime() - beforeM.getStartTime();

        if (curDuration > slowThresholdMs.get()) {
            isSlowInteract = true;

            AgentContext.getInstance();
            // The activity ActivityTracker has cached at this moment is the one a pause report is
            // later built from.
            lastActivity = ActivityTracker.getCachedActivity();
            LogManager.getLogger().debug("happen interact method %s execute time is %d, activity is %s. ", beforeM.getThreadName(), curDuration,
                    lastActivity);
        }
    }

    private void addThreadInfo(BaseRecord beforeMethod) {
        if (beforeMethod == null) {
            return;
        }
        try {
            // The record's end-time field serves as the thread id, both as cache key and as mId; a
            // thread already cached is not described again.
            long threadId = beforeMethod.getEndTime();

            if (threadInfoCache.containsKey(threadId)) {
                return;
            }

            ThreadInfoBean threadInfo = new ThreadInfoBean();

            // Start and end times stay 0; only name, id and type are filled.
            threadInfo.mStartTimeUs = 0;
            threadInfo.mEndTimeUs = 0;
            threadInfo.mName = beforeMethod.getMessage();
            threadInfo.mId = beforeMethod.getEndTime();
            threadInfo.mType = beforeMethod.getLevel();

            synchronized (threadInfoCache) {
                // At the cap, the first entry not on the main thread is evicted, keeping the main
                // thread's entry; since mId equals the key, at most one entry can match the main
                // thread, so one entry is removed whenever the cap is hit.
                if (threadInfoCache.size() >= MAX_CACHE_SIZE) {
                    Iterator<Map.Entry<Long, ThreadInfoBean>> iterator = threadInfoCache.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Long, ThreadInfoBean> threadInfoBeanEntry = iterator.next();
                        if (null != threadInfoBeanEntry.getValue() && threadInfoBeanEntry.getValue().mId != Looper.getMainLooper()
                                .getThread().getId()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                threadInfoCache.put(beforeMethod.getEndTime(), threadInfo);
            }
        } catch (Exception e) {
        }
    }

    private void addMethodInfo(BaseRecord beforeM, BaseRecord end) {
        if (beforeM != null && end != null) {
            MethodInfoBean mi = buildMethodInfo(beforeM, end);
            synchronized (methodInfos) {
                // 缓存数量限制，保留类型为0和5的方法
                if (methodInfos.size() >= MAX_CACHE_SIZE) {
                    // At the cap, the oldest entry whose type is neither 0 nor 5 is evicted; if
                    // every entry has type 0 or 5, nothing is evicted and the list grows past the
                    // cap.
                    Iterator<MethodInfoBean> iterator = methodInfos.iterator();
                    while (iterator.hasNext()) {
                        int methodType = iterator.next().mMethodType;
                        if (methodType != 0 && methodType != 5) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                methodInfos.add(mi);
            }
        }
    }

    /**
     * Posts to the worker, or drops the event without notice when the worker is not alive.
     */
    private void sendEvent(final int eventType, final Object obj) {
        Handler stateHandler = getAliveHandler();
        if (stateHandler != null) {
            Message msg = stateHandler.obtainMessage(eventType);
            msg.obj = obj;
            stateHandler.sendMessage(msg);
        }
    }

    private Handler getAliveHandler() {
        if (isWorkerAlive()) {
            return workerHandler;
        }

        return null;
    }

    /**
     * Alive means both fields are set, the thread is running and both loopers exist; any exception
     * reads as not alive.
     */
    private boolean isWorkerAlive() {
        try {
            if (workerThread == null || workerHandler == null || !workerThread.isAlive()) {
                return false;
            }

            if (workerThread.getLooper() == null || workerHandler.getLooper() == null) {
                return false;
            }

            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Clears the same per-period state as the pause branch, without touching flags or queued
     * reports.
     */
    private void resetState() {
        isInBackground = false;
        isOvertime = false;
        activityStartTimeMs = 0;
        pendingMethods.clear();
        methodInfos.clear();
        threadInfoCache.clear();
        pendingNetworks.clear();
        networkInfos.clear();
        networkMethodCache.clear();
    }

    /**
     * Unlocked emptiness test, then a locked re-check, since the list may empty in between.
     */
    private MethodInfoBean getLastMethodInfo() {
        if (methodInfos.isEmpty()) {
            return null;
        }

        synchronized (methodInfos) {
            if (methodInfos.size() > 0) {
                return methodInfos.get(methodInfos.size() - 1);
            }

        }
        return null;
    }

    /**
     * Same quit-marking rule as in flushInteractResults, written with early returns.
     */
    private void updateQuitState() {
        if (interactResults.isEmpty()) {
            return;
        }

        synchronized (interactResults) {
            if (interactResults.size() > 0) {
                InteractResultBean irb = interactResults.get(interactResults.size() - 1);
                if (null == irb || irb.mActivityResult == null) {
                    return;
                }

                if (!irb.mActivityResult.mActivityName.equals(currentActivityName)
                        && !"Launcher".equals(irb.mActivityResult.mActivityName)) {
                    return;
                }

                String fragmentName = FragmentEventDispatcher.getCurrentFragmentName();
                if (fragmentName != null && (irb.mActivityResult.mFragmentResults != null && irb.mActivityResult.mFragmentResults
                        .size() > 0)) {
                    if (fragmentName.equals(irb.mActivityResult.mFragmentResults.get(0).mFragmentName)) {
                        if (irb != null && irb.mActivityResult != null) {
                            irb.mActivityResult.mIsQuit = true;
                        }
                    }
                }

                if (irb.mActivityResult.mFragmentResults != null && irb.mActivityResult.mFragmentResults.size() == 0) {
                    irb.mActivityResult.mIsQuit = true;
                }
                LogManager.getLogger()
                        .debug("InteractService updateIsQuitState activity %s, fragment %s", currentActivityName, fragmentName);
            }
        }
    }

    private static void removeTimeoutMessage() {
        Handler stateHandler = InstanceHolder.INSTANCE.getAliveHandler();
        if (stateHandler != null) {
            stateHandler.removeMessages(MSG_OVERTIME_CHECK);
        }
    }

    private static long toMicros(long milliTime) {
        return TimeUtils.toMicros(milliTime);
    }

    /**
     * Collects method infos overlapping the window, bounds inclusive. Example: for 100..200, spans
     * 50..120, 120..150, 180..250 and 50..250 match, 10..90 does not, and a span ending exactly at
     * 100 matches.
     */
    private List<MethodInfoBean> getMethodInfosInRange(long startTime, long endTime) {
        List<MethodInfoBean> methodInfoList = new ArrayList<>();
        if (methodInfos.isEmpty()) {
            return methodInfoList;
        }
        synchronized (methodInfos) {
            for (MethodInfoBean methodInfo : methodInfos) {
                if ((methodInfo.mStartTimeUs <= startTime && methodInfo.mEndTimeUs >= startTime) || (methodInfo.mStartTimeUs >= startTime && methodInfo.mEndTimeUs <= endTime) || (methodInfo.mStartTimeUs <= endTime && methodInfo.mEndTimeUs >= endTime)) {

                    methodInfoList.add(methodInfo);
                }
            }
        }
        return methodInfoList;
    }

    /**
     * Deduplicated with list.contains; method infos whose thread is no longer cached are skipped.
     */
    private List<ThreadInfoBean> getThreadInfosFor(List<MethodInfoBean> methods) {
        synchronized (threadInfoCache) {
            List<ThreadInfoBean> list = new ArrayList<>();
            for (MethodInfoBean methodInfo : methods) {
                long threadId = methodInfo.mThreadId;
                ThreadInfoBean threadInfo = threadInfoCache.get(threadId);
                if (threadInfo != null && !list.contains(threadInfo)) {
                    list.add(threadInfo);
                }
            }
            return list;
        }
    }

    /**
     * For requests without a response the result holds copies with the end clipped to endTime;
     * cached entries are not altered.
     */
    private List<NetworkInfoBean> getNetworkInfosInRange(long startTime, long endTime, List<MethodInfoBean> methods) {
        List<NetworkInfoBean> list = new ArrayList<>();

        // The lock on networkInfos is held while flushPendingNetworks adds through addNetworkInfo,
        // which locks the same list again; Java monitors are reentrant, so the thread does not
        // block itself.
        synchronized (networkInfos) {

            // 处理在开启周期内所有未超时的start匹配
            flushPendingNetworks(SystemClock.uptimeMillis());
            for (NetworkInfoBean networkInfo : networkInfos) {

                // Overlap test as in getMethodInfosInRange, except that a network ending exactly
                // at startTime or starting exactly at endTime does not count.
                if (!((networkInfo.startTimeUs <= startTime && networkInfo.endTimeUs > startTime) || (networkInfo.startTimeUs >= startTime && networkInfo.endTimeUs <= endTime) || (networkInfo.startTimeUs < endTime && networkInfo.endTimeUs >= endTime))) {
                    LogManager.getLogger().debug("InteractService getNetworkInfoList filter ct %s st %s ni %s.", startTime, endTime, networkInfo);
                    continue;
                }

                // 过滤掉不在卡顿method中的networkinfo
                if (!matchNetworkMethod(networkInfo.loadUrl + networkInfo.uuid, startTime, endTime, methods)) {
                    // A network is kept only if its own method pair is cached and overlaps the
                    // window; matchNetworkMethod then appends that pair to methods.
                    continue;
                }

                if (!networkInfo.isResponse) {
                    NetworkInfoBean newNetworkInfo = new NetworkInfoBean();
                    newNetworkInfo.startTimeUs = networkInfo.startTimeUs;
                    newNetworkInfo.url = networkInfo.url;
                    newNetworkInfo.loadUrl = networkInfo.loadUrl;
                    newNetworkInfo.endTimeUs = endTime;
                    newNetworkInfo.uuid = networkInfo.uuid;
                    newNetworkInfo.isResponse = networkInfo.isResponse;
                    list.add(newNetworkInfo);
                } else {
                    list.add(networkInfo);
                }
            }

            return list;
        }
    }

    /**
     * A found, overlapping pair is removed from the cache, so each network method joins at most
     * one report, and is appended to the caller's method list.
     */
    private boolean matchNetworkMethod(String uuid, long startTime, long endTime, List<MethodInfoBean> methods) {
        MethodInfoBean matchedMethod = networkMethodCache.get(uuid);

        if (matchedMethod == null) {
            return false;
        }
        if (!((matchedMethod.mStartTimeUs <= startTime && matchedMethod.mEndTimeUs > startTime) || (matchedMethod.mStartTimeUs >= startTime && matchedMethod.mEndTimeUs <= endTime) || (matchedMethod.mStartTimeUs < endTime && matchedMethod.mEndTimeUs >= endTime))) {
            LogManager.getLogger().debug("InteractService getNetworkMethodInfo filter ct %s st %s mib %s.", startTime, endTime, matchedMethod);
            return false;
        }

        // The lock is taken on methodInfos, not on the methods list being appended to.
        synchronized (methodInfos) {
            networkMethodCache.remove(uuid);
            methods.add(matchedMethod);
        }
        return true;
    }

    /**
     * Tries loadUrl plus uuid first, then URL plus uuid.
     */
    private void matchNetworkResponse(NetworkData afterNet) {
        if (afterNet == null) {
            return;
        }
        String netKey = afterNet.loadUrl + afterNet.uuid;

        MethodData beforeNet = pendingNetworks.get(netKey);

        if (beforeNet == null) {
            netKey = afterNet.url + afterNet.uuid;
            beforeNet = pendingNetworks.get(netKey);
        }
        // Removes the key looked up last: the loadUrl key when the first lookup hit, otherwise the
        // URL key, whether or not that one hit.
        pendingNetworks.remove(netKey);
        // 匹配开始时间，丢弃无用的start。
        if (beforeNet != null && beforeNet.getStartTime() >= activityStartTimeMs) {
            LogManager.getLogger().debug("InteractService NetworkInfo match success. url is %s.", beforeNet.getUrl());
            addNetworkInfo(beforeNet, afterNet, 0);
        } else {
            LogManager.getLogger().debug("InteractService NetworkInfo match fail, activity ct is %s, " +
                    "\r\n beforeNet %s.\r\n afterNet %s \r\n netKey %s.", activityStartTimeMs, beforeNet, afterNet, netKey);
        }
    }

    /**
     * Both ends come from the records' start times; the end record's own end time is not used.
     * mThreadId and mMethodType take the start record's end-time field and status.
     */
    private MethodInfoBean buildMethodInfo(BaseRecord beforeM, BaseRecord end) {
        MethodInfoBean mi = new MethodInfoBean();
        mi.mStartTimeUs = toMicros(beforeM.getStartTime());

        if (!StringUtils.isEmpty(beforeM.getClassName())) {
            mi.mName = StringUtils.shortClassName(beforeM.getClassName()) + "/" + beforeM.getThreadName();
        } else {
            mi.mName = StringUtils.shortClassName(beforeM.getName()) + "/" + beforeM.getThreadName();
        }
        mi.mThreadId = beforeM.getEndTime();

        if (beforeM.getStatus() == 1) {
            MethodData netData = (MethodData) beforeM;
            mi.mRequestUrl = netData.getUrl();
        }

        mi.mRequestGuid = "";
        mi.mResponseGuid = "";

        mi.mEndTimeUs = toMicros(end.getStartTime());
        mi.mMethodType = beforeM.getStatus();

        // Zero-length pairs are widened by 1000 on each side so they can still overlap a window.
        // Example: start and end both 5,000 become 4,000 to 6,000.
        if (mi.mStartTimeUs == mi.mEndTimeUs) {
            mi.mStartTimeUs -= 1000;
            mi.mEndTimeUs += 1000;
        }

        return mi;
    }

    /**
     * Only status-1 starts produce network infos.
     */
    private void addNetworkInfo(BaseRecord beforeNet, BaseRecord afterNet, long packCreateTime) {
        if (beforeNet == null || beforeNet.getStatus() != 1) {
            return;
        }

        NetworkInfoBean networkInfo = new NetworkInfoBean();
        // With a response the span runs from the request start to the response end and is flagged
        // as a response; otherwise it is open-ended.
        if (afterNet != null && (afterNet instanceof NetworkData)) {
            NetworkData afterRespNet = (NetworkData) afterNet;
            networkInfo.loadUrl = afterRespNet.loadUrl;
            networkInfo.url = afterRespNet.url;
            networkInfo.startTimeUs = toMicros(beforeNet.getStartTime());
            networkInfo.endTimeUs = toMicros(afterRespNet.endTimeMs);
            networkInfo.isResponse = true;
            networkInfo.uuid = ((MethodData) beforeNet).getUuid();
        } else {
            MethodData beforeReqNet = (MethodData) beforeNet;
            networkInfo.loadUrl = beforeReqNet.getUrl();
            networkInfo.url = beforeReqNet.getUrl();
            networkInfo.startTimeUs = toMicros(beforeNet.getStartTime());

            // Zero means the current uptime serves as the provisional end.
            long endTime = packCreateTime == 0 ? SystemClock.uptimeMillis() : packCreateTime;
            networkInfo.endTimeUs = toMicros(endTime);
            networkInfo.isResponse = false;
            networkInfo.uuid = beforeReqNet.getUuid();
        }

        synchronized (networkInfos) {
            // At the cap the oldest entry, at index 0, is dropped.
            if (networkInfos.size() >= MAX_CACHE_SIZE) {
                networkInfos.remove(0);
            }

            networkInfos.add(networkInfo);
        }
    }

    /**
     * Same steps as addInteractResult, but without the interactResults lock, without checking or
     * clearing isSlowInteract and without a handled flag; the pause branch of handleActivityEvent
     * clears those itself.
     */
    private void addInteractResultOnly(boolean isOvertime, long eventTime) {
        InteractResultBean interactBean = new InteractResultBean();

        // Overtime reports take the activity ActivityTracker caches now; pause reports take the
        // one cached when the slow method was detected.
        if (isOvertime) {
            AgentContext.getInstance();
            interactBean.mActivityResult = ActivityTracker.getCachedActivity();
            LogManager.getLogger().debug("interact type is overtime cacheActivity is %s.", interactBean.mActivityResult);
        } else {
            interactBean.mActivityResult = lastActivity;
            LogManager.getLogger().debug("interact type is onPause cacheActivity is %s.", interactBean.mActivityResult);
        }

        // Without an activity no report is built.
        if (interactBean.mActivityResult == null) {
            return;
        }
        // 卡顿开始时间
        long queryEndTime = interactBean.mActivityResult.mCreateTimeUs;

        // With fragments, the first fragment result gets the end time and its creation time opens
        // the window while the activity end is zeroed; otherwise the activity itself gets the end
        // time.
        if (interactBean.mActivityResult.mFragmentResults != null && interactBean.mActivityResult.mFragmentResults.size() > 0) {
            ActivityResultBean.FragmentResultBean fragment = interactBean.mActivityResult.mFragmentResults.get(0);
            if (fragment != null) {
                fragment.mEndTimeUs = TimeUtils.toMicros(eventTime);
                interactBean.mActivityResult.mEndTimeUs = 0;
                queryEndTime = fragment.mCreateTimeUs;
            }
        } else {
            interactBean.mActivityResult.mEndTimeUs = TimeUtils.toMicros(eventTime);
        }

        // A report is marked quit only while isInBackground is set, as during
        // flushInteractResults.
        interactBean.mActivityResult.mIsQuit = isInBackground;
        interactBean.mDeviceStateInfo = DeviceInfoManager.getInstance().getDeviceStateInfo();
        interactBean.mNetworkStandard = DeviceInfoManager.getInstance().getCarrierName();

        // 计算卡顿持续时间
        MethodInfoBean lastMethodInfo = getLastMethodInfo();
        // Window end is the last stored method's end, or the current uptime in microseconds when
        // none is stored.
        long lastEventTimeUs = SystemClock.uptimeMillis() * 1000L;
        if (lastMethodInfo != null) {
            lastEventTimeUs = lastMethodInfo.mEndTimeUs;
        }

        int slowThreshold = slowThresholdMs.get();
        AgentContext.getInstance();
        interactBean.mUserTrack = UserTrackModule.getTrackBeans();
        // 用最后一次方法调用作为参考时间，判断是否卡慢
        if (lastEventTimeUs - interactBean.mActivityResult.mCreateTimeUs <= toMicros(slowThreshold)) {

            // Reached when the span from activity creation to the window end does not exceed the
            // threshold; no report is queued.
            LogManager.getLogger().debug("interact time %d < %d, ar is %s , last methodInfo is %s ",
                    lastEventTimeUs - interactBean.mActivityResult.mCreateTimeUs, slowThreshold, interactBean.mActivityResult, lastMethodInfo);

            return;
        }

        // The window opens at the activity's creation, or at the first fragment's when fragments
        // exist.
        interactBean.mMethodInfo = getMethodInfosInRange(queryEndTime, lastEventTimeUs);

        // Must run before getThreadInfosFor, because matched networks append their method pairs to
        // mMethodInfo and those threads are then included.
        interactBean.mNetworkInfo = getNetworkInfosInRange(queryEndTime, lastEventTimeUs, interactBean.mMethodInfo);
        interactBean.mThreadInfo = getThreadInfosFor(interactBean.mMethodInfo);

        // 缓存数量限制
        if (interactResults.size() >= MAX_INTERACT_RESULTS) {
            // Past the 50-report cap the oldest report is dropped.
            interactResults.remove(0);
        }

        interactResults.add(interactBean);

    }

    /**
     * Every exit after the locked re-check sets the given flag and clears isSlowInteract, so one
     * slow flag yields at most one report, and the flag shows whether the flush or the overtime
     * path consumed it.
     */
    private void addInteractResult(boolean isOvertime, long eventTime, AtomicBoolean flag) {
        if (!isSlowInteract) {
            return;
        }

        synchronized (interactResults) {
            // Re-checked under the lock so that if two callers pass the first test together, only
            // the first builds a report.
            if (!isSlowInteract) {
                return;
            }
            InteractResultBean interactBean = new InteractResultBean();

            if (isOvertime) {
                AgentContext.getInstance();
                interactBean.mActivityResult = ActivityTracker.getCachedActivity();
                LogManager.getLogger().debug("interact type is overtime cacheActivity is %s.", interactBean.mActivityResult);
            } else {
                interactBean.mActivityResult = lastActivity;
                LogManager.getLogger().debug("interact type is onPause cacheActivity is %s.", interactBean.mActivityResult);
            }

            // The slow flag is consumed even without an activity, so no later path retries it.
            if (interactBean.mActivityResult == null) {
                flag.set(true);
                isSlowInteract = false;
                return;
            }
            // 卡顿开始时间
            long queryEndTime = interactBean.mActivityResult.mCreateTimeUs;

            if (interactBean.mActivityResult.mFragmentResults != null && interactBean.mActivityResult.mFragmentResults.size() > 0) {
                ActivityResultBean.FragmentResultBean fragment = interactBean.mActivityResult.mFragmentResults.get(0);
                if (fragment != null) {
                    fragment.mEndTimeUs = TimeUtils.toMicros(eventTime);
                    interactBean.mActivityResult.mEndTimeUs = 0;
                    queryEndTime = fragment.mCreateTimeUs;
                }
            } else {
                interactBean.mActivityResult.mEndTimeUs = TimeUtils.toMicros(eventTime);
            }

            interactBean.mActivityResult.mIsQuit = isInBackground;
            interactBean.mDeviceStateInfo = DeviceInfoManager.getInstance().getDeviceStateInfo();
            interactBean.mNetworkStandard = DeviceInfoManager.getInstance().getCarrierName();

            // 计算卡顿持续时间
            MethodInfoBean lastMethodInfo = getLastMethodInfo();
            long lastEventTimeUs = SystemClock.uptimeMillis() * 1000L;
            if (lastMethodInfo != null) {
                lastEventTimeUs = lastMethodInfo.mEndTimeUs;
            }

            int slowThreshold = slowThresholdMs.get();
            AgentContext.getInstance();
            interactBean.mUserTrack = UserTrackModule.getTrackBeans();
            // 用最后一次方法调用作为参考时间，判断是否卡慢
            if (lastEventTimeUs - interactBean.mActivityResult.mCreateTimeUs <= toMicros(slowThreshold)) {

                LogManager.getLogger().debug("interact time %d < %d, ar is %s , last methodInfo is %s ",
                        lastEventTimeUs - interactBean.mActivityResult.mCreateTimeUs, slowThreshold, interactBean.mActivityResult, lastMethodInfo);

                // A span too short to report still consumes the slow flag and marks this path as
                // handled.
                flag.set(true);
                isSlowInteract = false;
                return;
            }

            interactBean.mMethodInfo = getMethodInfosInRange(queryEndTime, lastEventTimeUs);

            // Same order rule as in addInteractResultOnly: network matching extends mMethodInfo
            // before threads are collected.
            interactBean.mNetworkInfo = getNetworkInfosInRange(queryEndTime, lastEventTimeUs, interactBean.mMethodInfo);
            interactBean.mThreadInfo = getThreadInfosFor(interactBean.mMethodInfo);

            // 缓存数量限制
            if (interactResults.size() >= MAX_INTERACT_RESULTS) {
                interactResults.remove(0);
            }

            interactResults.add(interactBean);

            flag.set(true);
            isSlowInteract = false;
        }
    }
}
