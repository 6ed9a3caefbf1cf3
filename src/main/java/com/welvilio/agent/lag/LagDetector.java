/*
 * Turns frame timestamps (in nanoseconds) into per-second dropped-frame counts, and keeps a
 * bounded list of lag records for the current activity. onFrame closes a window about every second
 * of wall-clock time; a window whose FPS is below the threshold feeds collectLag. Five such
 * windows in a row set continuousLag. An activity create or restart event opens a fresh
 * currentLag. A resumed event is posted to a worker HandlerThread, whose finishLag moves the
 * record into lagResults. fetchLags does the same finish directly, and both snapshot methods
 * return a copy of the list and clear it, using the list's own monitor as the lock.
 */
package com.welvilio.agent.lag;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.welvilio.agent.ad.StackDumper;
import com.welvilio.agent.android.business.entity.ActivityResultBean;
import com.welvilio.agent.android.business.entity.LagResultBean;
import com.welvilio.agent.device.DeviceInfoManager;
import com.welvilio.agent.usertrack.UserTrackModule;
import com.welvilio.agent.viewmonitor.ActivityResultCollector;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.v.ActivityEvent;
import com.welvilio.agent.v.ActivityTracker;
import com.welvilio.agent.w.FragmentEventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class LagDetector {
    /**
     * 存放多次连续卡顿记录
     */
    private final List<LagResultBean> lagResults;

    private String currentActivityName;

    /**
     * Record being built for the current activity. It is created on create/restart, filled by
     * collectLag, appended by finishLagRecord and nulled by resetState.
     */
    private LagResultBean currentLag;

    private Handler workerHandler;

    private HandlerThread workerThread;

    /**
     * Set by app-state changes and by fetchLags, and cleared by resetState. finishLagRecord copies
     * it into the record's mIsQuit.
     */
    private volatile boolean inBackground;

    /**
     * 一秒
     */
    private static final int ONE_SECOND_MS = 1000;

    /**
     * One frame at 60 fps (1000 / 60 ≈ 16.6 ms). Gaps between frames are divided by it to count
     * the frames that were skipped.
     */
    private static final float FRAME_INTERVAL_MS = 16.6F;

    /**
     * 上一帧被绘制的时间
     */
    private long lastFrameTimeNs = 0;

    /**
     * 一秒前的时间
     */
    private long lastSampleTimeMs = 0;
    /**
     * 当前时间
     */
    private long lastTimeMs = 0;

    /**
     * FPS基础的60
     */
    private static final int TARGET_FPS = 60;

    /**
     * 卡顿帧数
     */
    private int frameDropCount = 0;

    /**
     * Lowest acceptable FPS per window, 40 by default. A window lags when drops ≥ 60 − threshold,
     * which is 20 drops at the default.
     */
    private final AtomicInteger fpsThreshold;

    private static final int MSG_ACTIVITY_EVENT = 1;

    private static final int MSG_MARK_QUIT = 2;

    /**
     * Set by the worker's finishLag after a resumed event. It blocks collectLag until the next
     * create/restart clears it, and fetchLags checks it before marking a quit.
     */
    private final AtomicBoolean collectionPaused;

    /**
     * Set by the finishLag inside fetchLags. Like collectionPaused, it blocks collectLag until the
     * next create/restart.
     */
    private final AtomicBoolean recordingPaused;

    // 连续多少秒卡顿，算是多次卡顿
    private static final int CONTINUOUS_LAG_LIMIT = 5;

    // 连续卡顿次数
    private final AtomicInteger consecutiveLagCount;

    // 是否连续卡顿
    private volatile boolean continuousLag;

    // 缓存条目数
    private static final int MAX_CACHED_LAGS = 50;

    private final ArrayList<String> ignoredPrefixes = new ArrayList<>(
            Arrays.asList("android.app.Activity", "android.support.v", "android.view."));

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and class
     * initialization runs only once.
     */
    static final class InstanceHolder {
        static final LagDetector INSTANCE = new LagDetector();
    }

    /**
     * Runs on the worker looper. An activity event finishes the current lag and sets
     * collectionPaused; MSG_MARK_QUIT marks the last stored record.
     */
    final class LagHandler extends Handler {

        private LagDetector lagDetector;

        @Override
        public final void handleMessage(Message msg) {
            Object event = msg.obj;
            int what = msg.what;
            switch (what) {
                case MSG_ACTIVITY_EVENT:
                    if (event == null) {
                        return;
                    }
                    // The event's timestamp becomes the end time written into the finished record.
                    lagDetector.finishLag(((ActivityEvent) event).getTimestamp(), lagDetector.collectionPaused);
                    break;
                case MSG_MARK_QUIT:
                    lagDetector.markLastActivityQuit();
                    break;
            }
        }

        private LagHandler(Looper looper) {
            super(looper);
            lagDetector = LagDetector.this;
        }
    }

    /**
     * A create/restart event with state 0 starts a new record and clears both pauses. A resume
     * event with state 0 snapshots the activity result, while one with state 1 hands the finish
     * off to the worker thread.
     */
    public final void onActivityStateChanged(ActivityEvent event) {
        int state = event.getState();
        if (state == 0 && (ActivityEvent.ON_CREATE.equals(event.getType()) ||
                ActivityEvent.ON_RESTART.equals(event.getType()))) {
            currentLag = new LagResultBean();
            collectionPaused.set(false);
            recordingPaused.set(false);
            currentActivityName = event.getName();
        }
        if (ActivityEvent.ON_RESUME.equals(event.getType()) &&
                null != currentLag) {
            if (state == 0) {
                AgentContext.getInstance();
                currentLag.mActivityResult = ActivityResultCollector.getActivityResult();
            }
            if (state == 1 && isWorkerAlive()) {
                postMessage(MSG_ACTIVITY_EVENT, event);
            }
        }
    }

    /**
     * Queues obj on the worker looper under the MSG_ACTIVITY_EVENT code. Nothing is sent when the
     * worker is not alive.
     */
    private void postMessage(int what, Object obj) {
        if (isWorkerAlive()) {
            Message message = workerHandler.obtainMessage(MSG_ACTIVITY_EVENT);
            message.obj = obj;
            workerHandler.sendMessage(message);
        }
    }

    /**
     * 采样模块上报的帧时间
     */

    final void onFrame(long frameTimeNanos) {

        // 第一桢时的初始化
        if (lastFrameTimeNs == 0) {
            // A zero lastFrameTimeNs marks the very first frame, which only seeds both clocks
            // because there is no earlier frame to measure against.
            lastFrameTimeNs = frameTimeNanos;
            lastSampleTimeMs = System.currentTimeMillis();
            return;
        }
        // 计算上一桢绘制距离现在的时间
        lastTimeMs = System.currentTimeMillis();
        // Gap to the previous frame, truncated to whole milliseconds. For example, a 50 ms gap
        // adds (int)(50 / 16.6) = 3 dropped frames.
        long durationMs = TimeUnit.MILLISECONDS.convert(frameTimeNanos - lastFrameTimeNs,
                TimeUnit.NANOSECONDS);

        // 距离本次统计开始的时间
        long deltaFirst = lastTimeMs - lastSampleTimeMs;

        // The window length uses wall-clock milliseconds since lastSampleTimeMs, while the gap
        // itself uses frame timestamps.
        if (deltaFirst < ONE_SECOND_MS) {
            // 累积的时间小于1000ms（一秒），就暂时叠加
            if (durationMs > FRAME_INTERVAL_MS) {
                frameDropCount += (int) (durationMs / FRAME_INTERVAL_MS);
            }
            // 当前桢的时间绘制时间为开始时间，为下一桢的
            lastFrameTimeNs = frameTimeNanos;
        } else {
            // 累计的时间已经大于1000ms(一秒)，就只叠加未超出一秒的部分
            deltaFirst -= ONE_SECOND_MS;
            // deltaFirst is now the overshoot past one second, and only the part of the gap inside
            // the window is counted. Example: 1030 ms elapsed gives 30; an 80 ms gap leaves 50 ms,
            // which adds 3 frames.
            if (durationMs - deltaFirst > FRAME_INTERVAL_MS) {
                frameDropCount += (int) ((durationMs - deltaFirst) / FRAME_INTERVAL_MS);
            }
            // 修正丢帧开始的时刻
            lastSampleTimeMs = lastTimeMs - deltaFirst;
            // 根据实际绘制的时间，纳秒
            lastFrameTimeNs = (long) (frameTimeNanos - deltaFirst * Math.pow(10.0, 6.0));
            // 1s内丢帧数超过阈值(1s内FPS小于阈值)，就记录
            if (frameDropCount >= (TARGET_FPS - fpsThreshold.get())) {
                // Example with threshold 40: 25 drops ≥ 20, so the window lags and collectLag gets
                // fps 35. collectLag runs for every lag window, not only after the streak limit.
                consecutiveLagCount.incrementAndGet();
                // The fifth consecutive lag window sets continuousLag, and finishLag stores
                // nothing without it.
                if (consecutiveLagCount.get() >= CONTINUOUS_LAG_LIMIT) {
                    LogManager.getLogger().debug("happen %d continu lags", CONTINUOUS_LAG_LIMIT);
                    continuousLag = true;
                }
                LogManager.getLogger().debug("happen %s continu lags, fps is %d.", consecutiveLagCount,
                        (TARGET_FPS - frameDropCount));
                collectLag((TARGET_FPS - frameDropCount));
            } else {
                // A good window restarts the streak, but it does not clear continuousLag once that
                // is set.
                consecutiveLagCount.set(0);
            }
            // The drop counter restarts for every window, whether or not it lagged.
            frameDropCount = 0;
        }
    }

    private LagDetector() {
        super();

        lastFrameTimeNs = 0;
        lastSampleTimeMs = 0;
        lastTimeMs = 0;
        frameDropCount = 0;
        fpsThreshold = new AtomicInteger(40);
        collectionPaused = new AtomicBoolean(false);
        recordingPaused = new AtomicBoolean(false);
        consecutiveLagCount = new AtomicInteger(0);
        lagResults = Collections.synchronizedList(new ArrayList<LagResultBean>());
    }

    /**
     * 采集当前卡顿的堆栈、设备与页面信息，只保留FPS最低的一次
     *
     * @param fps 当前一秒内的FPS
     */
    private void collectLag(int fps) {
        // This cheap unlocked check skips the lock and the stack dump when there is no record, fps
        // is 0, or either pause is set. currentLag is checked again inside the lock.
        if (currentLag != null && fps != 0 && !collectionPaused.get() && !recordingPaused.get()) {
            synchronized (lagResults) {
                if (currentLag == null) {
                    return;
                }
                int cachedFps = currentLag.mFps;
                // Only the worst window is kept. A cached value of 0 means the record is unfilled.
                // Example: with 30 cached, a new 35 is ignored and a new 25 overwrites it.
                if (cachedFps != 0 && fps > cachedFps) {
                    LogManager.getLogger().debug("lags cache fps is %d, current fps is %d ", currentLag.mFps, fps);
                    return;
                }
                // The main-thread stack is dumped only after the FPS check, and the whole sample
                // is dropped if isInvalidCause rejects it.
                String dump = StackDumper.dumpMainThread(true);
                String causedBy = StackDumper.extractCause(dump);
                if (isInvalidCause(causedBy, dump)) {
                    return;
                }
                currentLag.mFps = fps;
                // lastTimeMs is the window's closing time in milliseconds; × 1000 gives
                // microseconds.
                currentLag.mStartTimeUs = lastTimeMs * 1000L;
                currentLag.mCrashGuid = UUID.randomUUID().toString();
                currentLag.mErrorDump = "Caused by: " + dump;
                currentLag.mCausedBy = causedBy;
                currentLag.mDeviceStateInfo = DeviceInfoManager.getInstance().getDeviceStateInfo();
                currentLag.mNetworkStandard = DeviceInfoManager.getInstance().getNetworkStandard();
                AgentContext.getInstance();
                currentLag.mActivityResult = ActivityResultCollector.getActivityResult();
                LogManager.getLogger().debug("collect lags occur fps is %d activity is %s!", fps,
                        ActivityTracker.getInstance().getCurrentActivityName());
            }
        }
    }

    /**
     * 根据退出之前最后一个activity的状态标记最后一条卡顿记录是否退出
     */
    private void markLastActivityQuit() {
        // An unlocked shortcut for the common empty case; the size is read again under the lock.
        if (lagResults.isEmpty()) {
            return;
        }

        synchronized (lagResults) {
            int listSize = lagResults.size();
            if (listSize <= 0) {
                return;
            }
            LagResultBean cacheLagsResultBean = lagResults.get(listSize - 1);
            if (cacheLagsResultBean == null) {
                return;
            }
            // Only the newest record is touched, and only when its activity is the current one or
            // is named "Launcher".
            ActivityResultBean lastActivity = cacheLagsResultBean.mActivityResult;
            if (null == lastActivity) {
                return;
            } else if (!lastActivity.mActivityName.equals(currentActivityName)
                    && !"Launcher".equals(cacheLagsResultBean.mActivityResult.mActivityName)) {
                return;
            }
            // 判断是否退出activity
            String currentFragmentName = FragmentEventDispatcher.getCurrentFragmentName();
            // The record counts as quit when the current fragment equals the first fragment
            // recorded in it.
            if (currentFragmentName != null) {
                List<ActivityResultBean.FragmentResultBean> fragmentResultBeans = cacheLagsResultBean.mActivityResult.mFragmentResults;
                if (fragmentResultBeans != null && (fragmentResultBeans.size() > 0)
                        && currentFragmentName.equals(cacheLagsResultBean.mActivityResult.mFragmentResults.get(0).mFragmentName)) {
                    cacheLagsResultBean.mActivityResult.mIsQuit = true;
                }
            }
            // A record with an empty, non-null fragment list is marked quit whatever the current
            // fragment is.
            List<ActivityResultBean.FragmentResultBean> fragmentResultBeans = cacheLagsResultBean.mActivityResult.mFragmentResults;
            if (null != fragmentResultBeans && fragmentResultBeans.size() == 0) {
                cacheLagsResultBean.mActivityResult.mIsQuit = true;
            }
        }
    }

    /**
     * 是否是有效堆栈
     *
     * @param causedBy 卡顿原因
     * @param dump     堆栈跟踪信息
     * @return 是否有效，true-无效，false-有效
     */
    private boolean isInvalidCause(String causedBy, String dump) {
        // true means reject. Empty cause or dump text can't be attributed.
        if (StringUtils.isEmpty(causedBy) || StringUtils.isEmpty(dump)) {
            return true;
        }
        // The cause line points into one of the framework prefixes, so no app frame is to blame.
        if (causedBy.contains(ignoredPrefixes.get(0))
                || causedBy.contains(ignoredPrefixes.get(1))
                || causedBy.contains(ignoredPrefixes.get(2))) {
            if (TimeUtils.getConfig().isDebugEnabled()) {
                LogManager.getLogger().debug("welvilio.lags causeBy is invalid %s ", causedBy);
            }
            return true;
        }

        // Stacks that mention the agent's own package are rejected so the agent never reports
        // itself.
        if (causedBy.contains("com.welvilio.") || dump.contains("com.welvilio.")) {
            if (TimeUtils.getConfig().isDebugEnabled()) {
                LogManager.getLogger().debug("welvilio.lags dump %s ", dump);
            }
            return true;
        }

        return false;
    }

    /**
     * 返回卡顿缓存集合，并清空集合。
     *
     * @return 卡顿缓存集合，按时间先后顺序
     */
    public final List<LagResultBean> snapshotAndClearLags() {
        List<LagResultBean> result;
        // The copy and the clear share one lock, so no record can be added between them. clearLags
        // also resets per-lag state, which discards an unfinished currentLag.
        synchronized (lagResults) {
            result = new ArrayList<>(lagResults);
            clearLags();
        }
        return result;
    }

    /**
     * 标记进入后台，结束当前卡顿记录并返回缓存的卡顿集合
     */
    public final List<LagResultBean> fetchLags() {
        // inBackground is set first so that the record finished next gets mIsQuit true.
        // SystemClock.uptimeMillis() is its end time, and recordingPaused blocks further
        // collection.
        inBackground = true;
        finishLag(SystemClock.uptimeMillis(), recordingPaused);
        // collectionPaused here means the worker already finished a record on resume, so that
        // record is checked for a quit.
        if (collectionPaused.get()) {
            markLastActivityQuit();
        }
        return snapshotAndClearLags();
    }

    /**
     * The size is checked before and after locking to skip the lock when empty. resetState runs
     * even if there was nothing to clear.
     */
    final void clearLags() {
        if (lagResults.size() > 0) {
            synchronized (lagResults) {
                if (lagResults.size() > 0) {
                    lagResults.clear();
                }
            }
        }
        resetState();
    }

    /**
     * 结束连续卡顿，把当前卡顿记录加入卡顿集合
     *
     * @param trigMsTimeStamp 结束卡顿的时间
     * @param pauseGlobal     结束后置位的暂停标志
     */
    @SuppressWarnings({"SameParameterValue", "AssignmentToCollectionOrArrayFieldFromParameter"})
    private void finishLag(long trigMsTimeStamp, AtomicBoolean pauseGlobal) {
        //如果没有卡顿，就提前返回
        if (!continuousLag) {
            // The common no-lag path returns without locking.
            return;
        }
        synchronized (lagResults) {
            // Checked again under the lock so the worker thread and a fetchLags caller cannot both
            // finish the same lag.
            if (continuousLag) {
                // The pause is set before storing, so collectLag stops rewriting the record that
                // is being stored.
                pauseGlobal.set(true);
                finishLagRecord(trigMsTimeStamp);
                continuousLag = false;
            }
        }
    }

    /**
     * 结束当前卡顿记录并加入卡顿集合
     *
     * @param time 当前停止的时间，用于更新当前卡顿信息的
     */
    private void finishLagRecord(long time) {
        if (continuousLag) {
            // do/while(false) lets each break jump straight to resetState. The return inside the
            // lock leaves state as it is.
            do {
                if (currentLag == null) {
                    break;
                }

                if (isInvalidCause(currentLag.mCausedBy, currentLag.mErrorDump)) {
                    break;
                }

                synchronized (lagResults) {
                    LagResultBean lagResultBean = currentLag;
                    if (null == lagResultBean ||
                            lagResultBean.mActivityResult == null) {
                        return;
                    }
                    AgentContext.getInstance();
                    lagResultBean.mUserTrack = UserTrackModule.getTrackBeans();
                    List<ActivityResultBean.FragmentResultBean> fragmentResultBeans = lagResultBean.mActivityResult.mFragmentResults;
                    // With fragments, the end time goes on the first fragment and the activity end
                    // is zeroed; without them, it goes on the activity.
                    if (fragmentResultBeans != null && fragmentResultBeans.size() > 0) {
                        ActivityResultBean.FragmentResultBean fragmentResultBean = lagResultBean.mActivityResult.mFragmentResults.get(0);
                        if (null != fragmentResultBean) {
                            fragmentResultBean.mEndTimeUs = TimeUtils.toTimestampUs(time);
                            lagResultBean.mActivityResult.mEndTimeUs = 0;
                        }
                    } else {
                        lagResultBean.mActivityResult.mEndTimeUs = TimeUtils.toTimestampUs(time);
                    }
                    if (inBackground) {
                        lagResultBean.mActivityResult.mIsQuit = true;
                    } else {
                        lagResultBean.mActivityResult.mIsQuit = false;
                    }
                    // 超出缓存条目数时移除最早的记录
                    if (lagResults.size() >= MAX_CACHED_LAGS) {
                        lagResults.remove(0);
                    }
                    lagResults.add(lagResultBean);
                }
            } while (false);
        }
        resetState();
    }

    public static LagDetector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void resetState() {
        currentLag = null;
        continuousLag = false;
        consecutiveLagCount.set(0);
        inBackground = false;
    }

    private boolean isWorkerAlive() {
        boolean alive = false;
        // Any exception while reading the thread or looper counts as not alive.
        try {
            alive = workerThread != null
                    && workerHandler != null
                    && workerThread.isAlive()
                    && workerThread.getLooper() != null
                    && workerHandler.getLooper() != null;
        } catch (Throwable e) {
        }
        return alive;
    }

    public final void setFpsThreshold(final int fpsThreshold) {
        // No range check here. LagFeature filters out negatives, and a value of 60 makes 60 − 60 =
        // 0, so every window counts as a lag.
        this.fpsThreshold.getAndSet(fpsThreshold);
    }

    public final int getFpsThreshold() {
        return this.fpsThreshold.get();
    }

    public final void onAppStateChanged(AppState state) {
        // States other than FOREGROUND and BACKGROUND leave the flag unchanged.
        if (state == AppState.FOREGROUND) {
            this.inBackground = false;
        } else if (state == AppState.BACKGROUND) {
            this.inBackground = true;
        }
    }

    /**
     * 启动工作线程。
     */
    protected final void startWorker() {
        try {
            workerThread = new HandlerThread("BR-Lags-Thread");
            workerThread.start();
            // HandlerThread.getLooper() waits for the started thread to prepare its looper. The
            // handler exists only if that succeeded.
            if (workerThread.getLooper() != null) {
                workerHandler = new LagHandler(workerThread.getLooper());
            }
        } catch (Exception e) {
            LogManager.getLogger().error("lags-handler startWorker error ", e);
        }
    }

    /**
     * 停止工作线程。
     */
    protected final void stopWorker() {
        try {
            if (workerThread != null) {
                // The looper is quit, then queued messages are dropped. The finally block nulls
                // both fields, so isWorkerAlive turns false and postMessage sends nothing.
                workerThread.quit();
            }
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            LogManager.getLogger().error("lags-handler stopWorker error ", e);
        } finally {
            workerThread = null;
            workerHandler = null;
        }
    }
}
