/*
 * Connects LagDetector to the agent's frame, activity and app-state event sources, and gives
 * static access to the cached lags. start registers this object as a listener and starts the
 * detector's worker, but only while not yet started. stop tears everything down and clears the
 * cache. App-state changes go to the detector first, then start or stop frame sampling.
 */
package com.welvilio.agent.lag;

import com.welvilio.agent.android.business.entity.LagResultBean;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.appstate.AppStateEngine;
import com.welvilio.agent.appstate.AppStateListener;
import com.welvilio.agent.fps.FpsEngine;
import com.welvilio.agent.fps.FpsListener;
import com.welvilio.agent.v.ActivityEvent;
import com.welvilio.agent.v.ActivityTracker;
import com.welvilio.agent.v.ViewListener;
import com.welvilio.agent.z.BaseComponent;

import java.util.List;

public final class LagFeature extends BaseComponent implements AppStateListener, FpsListener, ViewListener {

    private String featureName;

    private volatile boolean started;

    public LagFeature(AgentContext agentContext) {
        super(agentContext);
    }

    @Override
    public final void onActivityEvent(ActivityEvent event) {
        if (event == null) {
            return;
        }
        LagDetector.getInstance().onActivityStateChanged(event);
    }

    @Override
    public final synchronized boolean start() {
        reportStage("Lag", Stage.START_BEGIN);
        boolean success = true;
        // start is synchronized, and repeat calls only report stages.
        if (!started) {
            started = true;
            LagDetector.getInstance().startWorker();
            FpsEngine.getInstance().addListener(this);
            ActivityTracker.getInstance().addListener(this);
            AppStateEngine.getInstance().addListener(this);
            reportStage("Lag", Stage.START_SUCCESS);
        }
        reportStage("Lag", Stage.START_END);
        return success;
    }

    @Override
    public final synchronized boolean stop() {
        reportStage("Lag", Stage.STOP_BEGIN);
        boolean success = true;
        // stop does not check started: each call runs the full teardown, including clearing cached
        // lags.
        started = false;
        LagDetector.getInstance().stopWorker();
        FpsEngine.getInstance().removeListener(this);
        ActivityTracker.getInstance().removeListener(this);
        AppStateEngine.getInstance().removeListener(this);
        LagDetector.getInstance().clearLags();
        reportStage("Lag", Stage.STOP_END);
        return success;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        LagDetector.getInstance().onFrame(frameTimeNanos);
    }

    public static void setFpsThreshold(int fpsThreshold) {
        // Negative values are ignored, while 0 is accepted.
        if (fpsThreshold >= 0) {
            LagDetector.getInstance().setFpsThreshold(fpsThreshold);
        }
    }

    private static int getFpsThreshold() {
        return LagDetector.getInstance().getFpsThreshold();
    }

    /**
     * Starts sampling frame info.
     */
    private static void startFrameSampling() {
        FpsEngine.getInstance().startSampling(0L);
    }

    /**
     * Stops sampling frame info.
     */
    private static void stopFrameSampling() {
        FpsEngine.getInstance().stopSampling();
    }

    public static List<LagResultBean> getLags() {
        // Copies and clears without finishing an ongoing continuous lag, so that lag is dropped by
        // the reset. fetchLags stores it first.
        return LagDetector.getInstance().snapshotAndClearLags();
    }

    /**
     * If possible，you can call this API when your activity is in background
     *
     * @return The lags list
     */
    public static List<LagResultBean> fetchLags() {
        return LagDetector.getInstance().fetchLags();
    }

    /**
     * 清空所有卡顿缓存
     */
    private static void flushLags() {
        LagDetector.getInstance().clearLags();
    }

    /**
     * 监听应用前后台切换
     */
    @Override
    public final void onAppStateChanged(AppState appState) {
        if (appState == null) {
            return;
        }
        // The detector's background flag is updated before sampling is switched on or off.
        LagDetector.getInstance().onAppStateChanged(appState);

        if (appState == AppState.FOREGROUND) {
            startFrameSampling();
        } else if (appState == AppState.BACKGROUND) {
            stopFrameSampling();
        }
    }

    @Override
    public final void onReset() {
    }
}
