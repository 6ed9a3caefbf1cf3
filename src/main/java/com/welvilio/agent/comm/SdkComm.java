/*
 * Turns app-state changes, crash and ANR callbacks and monitored events into messages on the agent
 * handler or into immediate uploads. start() posts message 1 and registers this instance with four
 * sources, and stop() unregisters it and clears the handler queue. Foreground transitions post
 * message 4 unless one is already queued. Background transitions drop a pending message 3, post
 * message 2 and store an exit time derived from the retry interval. A lazily created ConfigStorage
 * is shared by getStoredCount, getReporter's CacheStore and recordExitTime, while static helpers
 * turn config-server response codes into text for the log.
 */
package com.welvilio.agent.comm;

import android.os.Handler;
import android.os.HandlerThread;

import com.welvilio.agent.android.Agent;
import com.welvilio.agent.android.business.entity.ANRLogBean;
import com.welvilio.agent.android.engine.crash.CrashEngine;
import com.welvilio.agent.android.engine.crash.CrashListener;
import com.welvilio.agent.android.engine.crash.NativeCrashEngine;
import com.welvilio.agent.android.engine.crash.NativeCrashListener;
import com.welvilio.agent.appstate.AppState;
import com.welvilio.agent.appstate.AppStateEngine;
import com.welvilio.agent.appstate.AppStateListener;
import com.welvilio.agent.config.AgentConfig;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config2.CacheStore;
import com.welvilio.agent.config2.ConfigResult;
import com.welvilio.agent.event.AppEvent;
import com.welvilio.agent.event.CrashEvent;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.monitor.EventMonitor;
import com.welvilio.agent.storage.ConfigStorage;
import com.welvilio.agent.util.StringUtils;

/**
 * One instance serves as the listener for event, crash, native crash and app-state callbacks, so
 * registration in start and removal in stop are done as a set.
 */
public class SdkComm implements EventMonitor.Listener, CrashListener, NativeCrashListener, AppStateListener {

	/**
	 * Set only by the one-argument constructor; start, stop and handleForeground check it for null
	 * before reaching its handler.
	 */
	public AgentContext agentContext;
	/**
	 * Assigned only by the one-argument constructor; the no-argument constructor leaves it null.
	 */
	public Logger2 logger;
	
	public SdkComm(AgentContext agentContext) {
		this.agentContext = agentContext;
		logger = LogManager.getLogger();
	}

    private static final int DEFAULT_INTERVAL_SECONDS = 60;

	/**
	 * Created on first use by getStoredCount or getReporter and never reset, so both paths and
	 * recordExitTime work on the same instance once it exists.
	 */
	private ConfigStorage storage;
	
	/**
	 * Built once inside the synchronized getReporter and bound to the storage instance that exists
	 * at that moment.
	 */
	private CacheStore reporter;

    private long getStorageInterval() {
        ConfigStorage storage = this.storage;
        if (storage != null) {
            return storage.getRetryInterval();
        }
        return 0;
    }
	private ConfigStorage getStorage() {
		if (this.storage == null) {
			this.storage = new ConfigStorage(this.agentContext);
		}
		return this.storage;
	}

    private void sendConfigMessage() {
        if (agentContext != null
                && agentContext.getHandler() != null
                && !agentContext.getHandler().hasMessages(4)) {
            agentContext.getHandler().sendEmptyMessage(4);
        }
    }

    /**
     * The hasMessages check collapses repeated foreground callbacks into one pending message 4;
     * with no context or handler the call does nothing.
     */
    private void handleForeground() {
        if (agentContext != null
                && agentContext.getHandler() != null
                && !agentContext.getHandler().hasMessages(4)) {
            agentContext.getHandler().sendEmptyMessage(4);
        }
    }

    /**
     * Needs both the handler and a live handler thread; otherwise it logs (when logging is
     * enabled) and returns before the exit time is recorded.
     */
    private void handleBackground() {
        Handler h = this.agentContext.getHandler();
        HandlerThread ht = this.agentContext.getHandlerThread();
        if (h == null || ht == null || !ht.isAlive()) {
            if (AgentConfig.getInstance().logEnabled.get()) {
                // The second value prints null when there is no thread, otherwise true or false
                // for whether the thread has died.
                String str = "send upload message fail:agent handler:" + h + ", agent handler thread is dead:" + (ht == null ? null : !ht.isAlive());
                this.logger.warn(str);
                AgentConfig.logger.verbose(str);
            }
            return;
        }
        // Pending message 3 is removed before message 2 is posted, so a queued 3 is not delivered
        // after the app goes to the background.
        h.removeMessages(3);
        // sendEmptyMessage returns false when the handler's looper is quitting; the failure is
        // only logged and the exit time is still recorded below.
        if (!h.sendEmptyMessage(2)) {
            if (AgentConfig.getInstance().logEnabled.get()) {
                this.logger.error("send upload failed , agentHandlerThread isDead:" + !ht.isAlive());
            }
        }
        // Stored with isCommit false here, whereas uploadNow passes true.
        recordExitTime(false);

    }

    /**
     * Uploads right away and commits the exit time.
     */
    private void uploadNow() {
        // Runs on whichever thread delivers the event callback; the upload call returns before the
        // exit time is stored.
        this.agentContext.getUploader().upload(5);
        recordExitTime(true);
    }

    /**
     * Creates storage if needed, so the count can be read before getReporter has run; the storage
     * made here is the one the reporter later receives.
     */
    public final int getStoredCount() {
        if (this.storage == null) {
            this.storage = new ConfigStorage(this.agentContext);
        }
        return this.storage.getCount();
    }

    /**
     * Synchronized on the instance so concurrent first calls build one CacheStore; storage is
     * created first because the CacheStore constructor takes it.
     */
    public final synchronized CacheStore getReporter() {
        if (this.reporter == null) {
            if (this.storage == null) {
                this.storage = new ConfigStorage(this.agentContext);
            }
            this.reporter = new CacheStore(this.agentContext, this.storage);
        }
        return this.reporter;
    }

    /**
     * Returns true even when the context or handler is missing and nothing was posted or
     * registered.
     */
    public final boolean start() {
        if (AgentConfig.getInstance().logEnabled.get()) {
            this.logger.info("SDKComm started...");
        }
        if (agentContext != null && agentContext.getHandler() != null) {
            // Posted before the listeners are added, so message 1 is queued ahead of any message 2
            // or 4 that a state callback posts on the same handler.
            agentContext.getHandler().sendEmptyMessage(1);
            AppStateEngine.getInstance().addListener(this);
            CrashEngine.getInstance().addListener(this);
            NativeCrashEngine.getInstance().registerService(this);
            agentContext.getEventMonitor().addListener(this);
        }
        return true;
    }

    /**
     * Returns true in every case; the caller cannot tell whether any listener was actually
     * registered.
     */
    public final boolean stop() {
        AppStateEngine.getInstance().removeListener(this);
        if (agentContext != null && agentContext.getHandler() != null) {
            // A null token makes removeCallbacksAndMessages drop every pending callback and
            // message, including any queued 1, 2, 3 or 4.
            agentContext.getHandler().removeCallbacksAndMessages(null);
        }
        CrashEngine.getInstance().removeListener(this);
        NativeCrashEngine.getInstance().unRegisterService(this);
        if (agentContext.getEventMonitor() != null) {
            agentContext.getEventMonitor().removeListener(this);
        }

        if (AgentConfig.getInstance().logEnabled.get()) {
            this.logger.info("SDKComm stopped...");
        }
        return true;
    }

    /**
     * Reads the field without creating storage, so it returns true before storage exists, true
     * when a config is present and disabled, and false when storage exists but holds no config.
     */
    public final boolean isConfigDisabled() {
        ConfigStorage storage = this.storage;
        return storage == null || (storage.getConfig() != null && storage.getConfig().isDisabled());
    }

    /**
     * First configured retry interval in milliseconds, 60 seconds when none is set.
     */
    public final long getTimeoutMillis() {
        // Requires storage to exist and to hold a config; only the first entry of the interval
        // array is used.
        int[] tryTimeInterval = this.storage.getConfig().getRetryIntervals();
        if (tryTimeInterval != null && tryTimeInterval.length > 0) {
            int firstTimeoutSeconds = tryTimeInterval[0];
            // Examples: intervals {30, 120} give 30000; {0} or an empty array give 60000; {60}
            // also gives 60000. The product is computed as an int before widening, so values above
            // 2147483 seconds wrap around.
            if (firstTimeoutSeconds > 0 && firstTimeoutSeconds != 60) {
                return firstTimeoutSeconds * 1000;
            }
        }
        return 60000;
    }

    /**
     * Leaves agentContext and logger null; the methods that check agentContext treat it as absent.
     */
    public SdkComm() {}

    /**
     * Any Throwable from building the reporter or sending the request is swallowed. The method
     * returns -1 when that happens or when the request yields null, otherwise the result's code.
     */
    public final int getStatusCode(int sdkStatus) {
        ConfigResult request = null;
        try {
            request = this.getReporter().request(sdkStatus);
        } catch (Throwable t) {
        }
        if (request != null) {
            return request.getCode();
        }
        return -1;
    }

    /**
     * Does nothing until storage exists. Otherwise it stores current time plus retry interval
     * under "exitTime", e.g. 1000000 plus 30000 gives 1030000. A zero interval writes nothing, and
     * errors are ignored.
     */
    public final void recordExitTime(boolean isCommit) {
        ConfigStorage storage = this.storage;
        if (storage == null) {
            return;
        }
        try {
            long tryInterval = storage.getRetryInterval();
            if (tryInterval != 0) {
                com.welvilio.agent.config.TimeUtils.putLongPref("exitTime", AgentConfig.getCurrentTime() + tryInterval, isCommit);
            }
        } catch (Throwable e) {
        }
    }

	@Override
	public final void onAppStateChanged(AppState appState) {
		if(appState != null){
			if(appState == AppState.FOREGROUND){
				AgentConfig.getInstance().setForeground(true);
                handleForeground();
			}else if(appState == AppState.BACKGROUND){
				AgentConfig.getInstance().setForeground(false);
                handleBackground();
			}
		}
	}

    @Override
    public final void onEventReceived(AppEvent event) {
        uploadNow();
    }

    @Override
    public final void onSecondEventReceived(CrashEvent crash) {
        uploadNow();
    }

    @Override
    public final void onAnrReceived(ANRLogBean anrLogBean) {
        uploadNow();
    }

    /**
     * Logs the config server's response code and prints a summary of the connection.
     */
    public static void logResponseCode(boolean configOkHttp, int sendConfigResponse) {
        String code = null;
        // Codes with no case, such as 15 to 19, 28, 29, 36 to 39, 44 to 49, 56 to 59, negatives
        // and anything above 64, fall to the default text. 54 and 55 share one message, and 31 to
        // 33 repeat the text of 50 to 52.
        switch (sendConfigResponse) {
            case 0:
                code = "Not http request";
                break;
            case 1:
                code = "The content length of Request is zero";
                break;
            case 2:
                code = "Read the content abnormal";
                break;
            case 3:
                code = "The channel reads data or the thread pool is experiencing an exception";
                break;
            case 4:
                code = "Protocol resolution exception";
                break;
            case 5:
                code = "Server internal exception";
                break;
            case 6:
                code = "Protocol configRequest is missing required parameters";
                break;
            case 7:
                code = "App does not exist";
                break;
            case 8:
                code = "App user does not exist";
                break;
            case 9:
                code = "App belongs to the user level does not exist";
                break;
            case 10:
                code = "App belongs to monthly control user does not exist";
                break;
            case 11:
                code = "App Monthly control User status does not exist";
                break;
            case 12:
                code = "App user status does not exist";
                break;
            case 13:
                code = "Return the response to redis cache";
                break;
            case 14:
                code = "Need to call the interface (config server return) to obtain a real ip address";
                break;
            case 20:
                code = "App Monthly control user is not enabled";
                break;
            case 21:
                code = "App Monthly control user has expired";
                break;
            case 22:
                code = "App Monthly control user has frozen";
                break;
            case 23:
                code = "App user is not enabled";
                break;
            case 24:
                code = "App user has expired";
                break;
            case 25:
                code = "App user has been frozen";
                break;
            case 26:
                code = "The client in the app client blacklist is filtered";
                break;
            case 27:
                code = "The sdk version is less than or equal to the configuration sdk version is filtered";
                break;
            case 30:
                code = "redis filter——> Does not meet the filter conditions directly return";
                break;
            case 31:
                code = "redis filter——> Did not participate in monthly live statistics and the current monthly control of the user monthly activity is unlimited and the current number of months is greater than the user live";
                break;
            case 32:
                code = "redis filter——> Not live in the live statistics of the current monthly live control users live more than the monthly living";
                break;
            case 33:
                code = "redis filter——> Not live in the live statistics of the current monthly survival of the user is greater than the configuration live";
                break;
            case 34:
                code = "redis filter——> The day has been sampled and does not allow repeated sampling and is not retry";
                break;
            case 35:
                code = "redis filter——> Do not participate in sampling on that day and the number of samples is not all and the current day activity> = user configuration day";
                break;
            case 40:
                code = "redis filter——> The day has been sampled and allowed to repeat sampling";
                break;
            case 41:
                code = "redis filter——> The day has been sampled and does not allow repeated sampling and is retry";
                break;
            case 42:
                code = "redis filter——> The day is not involved in sampling and the number of samples is all";
                break;
            case 43:
                code = "redis filter——> Monthly activity is unlimited and allows repeated sampling.";
                break;
            case 50:
                code = "redis filter——> Did not participate in monthly live statistics and the current monthly control of the user monthly activity is unlimited and the current number of months is greater than the user live";
                break;
            case 51:
                code = "redis filter——> Not live in the live statistics of the current monthly live control users live more than the monthly living";
                break;
            case 52:
                code = "redis filter——> Not live in the live statistics of the current monthly survival of the user is greater than the configuration live";
                break;
            case 53:
                code = "redis filter——> Has been involved in sampling and does not allow repeated sampling and is not retry";
                break;
            case 54:
            case 55:
                code = "redis filter——> No sample is sampled and the number of samples is not all and the current number of samples is sampled> = Number of samples configured";
                break;
            case 60:
                code = "redis filter——> Has been involved in sampling and allowed to repeat sampling";
                break;
            case 61:
                code = "redis filter——>Has been involved in sampling and does not allow repeated sampling and is retry";
                break;
            case 62:
                code = "redis filter——> The custom split scheme is selected without sampling and the number of samples is not all and the current sampled number <number of samples configured";
                break;
            case 63:
                code = "redis filter——> No sample is sampled and the number of samples is not all and the current sampled number less than number of samples configured";
                break;
            case 64:
                code = "redis filter——> No sample is sampled and the number of samples is all";
                break;
            default:
                code = "no such resposeCode";
        }
        // The trailing %s placeholder is filled by the process id, passed as the extra argument.
        AgentConfig.logger.info("response code==" + sendConfigResponse + "(" + configOkHttp + ": " + code + ") (%s)", android.os.Process.myPid());
        String commLog = "Config连接成功\n";

        // A false configOkHttp replaces the first header entirely. Only when it is true does
        // crash-only mode append its extra line, so the two headers never appear together.
        if (!configOkHttp) {
            commLog = "服务器返回不抓数据\n";
        } else if (AgentConfig.getInstance().isCrashOnlyMode()) {
            commLog += "\n上次app发生sampleagent崩溃，本次只启动崩溃收集功能";
        }

        // The printed summary is the chosen header followed by the app key, config address, agent
        // and class-rewriter versions, and the numeric code with the text picked above.
        StringUtils.printLog(commLog + "appkey为:" + AgentConfig.getInstance().getAppKey() + "\nconfig地址为:" + AgentConfig.getInstance().getConfigAddress()
                + "\nsdk版本号为:" + Agent.getAgentVersion() + "/" + Agent.getClassRewriterVersion()+ "\n(config返回状态码为：" + sendConfigResponse + " " + code + ")");
    }

    /**
     * 记录发送的config的状态码
     */
    private static void logResponseCodeWithMessage(boolean ok, int sendAgentResponse, String message) {
        AgentConfig.logger.info("response code==" + sendAgentResponse + "(" + ok + ": " + message + ") (%s)", android.os.Process.myPid());
        String commLog = "Config连接成功\n";

        if (!ok) {
            commLog = "服务器返回不抓数据\n";
        } else if (AgentConfig.getInstance().isCrashOnlyMode()) {
            commLog += "\n上次app发生sampleagent崩溃，本次只启动崩溃收集功能";
        }

        StringUtils.printLog(commLog + "appkey为:" + AgentConfig.getInstance().getAppKey() + "\nconfig地址为:" + AgentConfig.getInstance().getConfigAddress()
                + "\nsdk版本号为:" + Agent.getAgentVersion() + "/" + Agent.getClassRewriterVersion()+ "\n(config返回状态码为：" + sendAgentResponse + " " + message + ")");
    }


    private static String describeResponseCode(int code) {
        switch (code) {
            case 0:
                return "Not http request";
            case 1:
                return "The content length of Request is zero";
            case 2:
                return "Read the content abnormal";
            case 3:
                return "The channel reads data or the thread pool is experiencing an exception";
            case 4:
                return "Protocol resolution exception";
            case 5:
                return "Server internal exception";
            case 6:
                return "Protocol configRequest is missing required parameters";
            case 7:
                return "App does not exist";
            case 8:
                return "App user does not exist";
            case 9:
                return "App belongs to the user level does not exist";
            case 10:
                return "App belongs to monthly control user does not exist";
            case 11:
                return "App Monthly control User status does not exist";
            case 12:
                return "App user status does not exist";
            case 13:
                return "Return the response to redis cache";
            case 14:
                return "Need to call the interface (config server return) to obtain a real ip address";
            case 20:
                return "App Monthly control user is not enabled";
            case 21:
                return "App Monthly control user has expired";
            case 22:
                return "App Monthly control user has frozen";
            case 23:
                return "App user is not enabled";
            case 24:
                return "App user has expired";
            case 25:
                return "App user has been frozen";
            case 26:
                return "The client in the app client blacklist is filtered";
            case 27:
                return "The sdk version is less than or equal to the configuration sdk version is filtered";
            case 30:
                return "redis filter——> Does not meet the filter conditions directly return";
            case 31:
                return "redis filter——> Did not participate in monthly live statistics and the current monthly control of the user monthly activity is unlimited and the current number of months is greater than the user live";
            case 32:
                return "redis filter——> Not live in the live statistics of the current monthly live control users live more than the monthly living";
            case 33:
                return "redis filter——> Not live in the live statistics of the current monthly survival of the user is greater than the configuration live";
            case 34:
                return "redis filter——> The day has been sampled and does not allow repeated sampling and is not retry";
            case 35:
                return "redis filter——> Do not participate in sampling on that day and the number of samples is not all and the current day activity> = user configuration day";
            case 40:
                return "redis filter——> The day has been sampled and allowed to repeat sampling";
            case 41:
                return "redis filter——> The day has been sampled and does not allow repeated sampling and is retry";
            case 42:
                return "redis filter——> The day is not involved in sampling and the number of samples is all";
            case 43:
                return "redis filter——> Monthly activity is unlimited and allows repeated sampling.";
            case 50:
                return "redis filter——> Did not participate in monthly live statistics and the current monthly control of the user monthly activity is unlimited and the current number of months is greater than the user live";
            case 51:
                return "redis filter——> Not live in the live statistics of the current monthly live control users live more than the monthly living";
            case 52:
                return "redis filter——> Not live in the live statistics of the current monthly survival of the user is greater than the configuration live";
            case 53:
                return "redis filter——> Has been involved in sampling and does not allow repeated sampling and is not retry";
            case 54:
            case 55:
                return "redis filter——> No sample is sampled and the number of samples is not all and the current number of samples is sampled> = Number of samples configured";
            case 60:
                return "redis filter——> Has been involved in sampling and allowed to repeat sampling";
            case 61:
                return "redis filter——>Has been involved in sampling and does not allow repeated sampling and is retry";
            case 62:
                return "redis filter——> The custom split scheme is selected without sampling and the number of samples is not all and the current sampled number <number of samples configured";
            case 63:
                return "redis filter——> No sample is sampled and the number of samples is not all and the current sampled number less than number of samples configured";
            case 64:
                return "redis filter——> No sample is sampled and the number of samples is all";
            default:
                return "no such resposeCode";
        }
    }

}
