/*
 * Sets up the app's process-wide services when the Android application object is created in its
 * main process. These are storage, the API environment, the HTTP client with its headers and
 * listeners, crash and upgrade reporting, and a session restored from saved login data. The same
 * object then receives network, error and foreground/background callbacks. Network changes are
 * rebroadcast on the event bus, two specific API error codes force a logout and a jump to the
 * password login screen, and boot or return-after-exit events are reported as launches.
 */
package com.garneto.homekit.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.ui.activity.LoginPwdActivity;
import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.tsl_common.base.AppActivityLifeCallback;
import com.garneto.tsl_common.base.AppLifeInterface;
import com.garneto.tsl_common.base.BaseApplication;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import app.net.NetConfig;
import app.net.NetManager;
import app.net.listener.ErrorListener;
import app.net.listener.GlobalListener;
import app.support.AppLogger;
import config.ApiRouter;
import storage.MmkvStore;
import thread.TaskRunner;
import util.LaunchStatistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class TslApplication extends BaseApplication implements AppLifeInterface, GlobalListener, ErrorListener {

    private static final String TAG = TslApplication.class.getSimpleName();
    /**
     * Set only in onCreate and only in the main process, so getInstance returns null in any other
     * process or before onCreate has run.
     */
    private static TslApplication instance;
    /**
     * True from appExit until the next appFront. appFront clears it there, so only one
     * reportLaunch(false) is sent per exit, while appBoot reports with true.
     */
    private boolean exiting=false;
    private AppActivityLifeCallback lifeCallback;

    public static TslApplication getInstance() {
        return instance;
    }

    private void initBugly() {
        /***** Beta高级设置是Beta比默认设置可更改项  *****/
        //检查更新SDK匹配弹窗提早布局文件,敞开自定义弹窗是有效;传送-1或者为配置将运用默认的布局文件
        Beta.upgradeDialogLayoutId = R.layout.layout_update_dialog;
        //在可更新页面显现的活动
        Beta.canShowUpgradeActs.add(MainActivity.class);
        /***** 统一初始化 *****/
        Bugly.init(getApplicationContext(),
                "BUGLY_APP_ID",
                false);
    }

    private void initEnvironment() {
        ApiRouter.handleAction(MmkvStore.getDefaultInt("env_dev_key"));
    }

    private void initEventBus() {
        Logger logger = new Logger() {
            @Override
            public void log(Level level, String msg) {
                // Both overloads write verbose logs under the "eventbus" tag whatever the level
                // is. The throwable variant appends th.toString() to the message.
                AppLogger.verbose("eventbus", msg);
            }

            @Override
            public void log(Level level, String msg, Throwable th) {
                AppLogger.verbose("eventbus", msg + " throwable:" + th.toString());
            }
        };
        LiveEventBus.config()
                .autoClear(false)
                .setLogger(logger)//配置logger
                .enableLogger(true);// 是否开启消息跟踪
    }

    private void initChat() {
        // The base URL comes from the base_api string resource. The listeners are registered right
        // after, so this object receives network changes and API errors. refreshHeaders then makes
        // sure NetConfig holds a header map.
        NetManager.getInstance().init(this, getString(R.string.base_api), false);
        NetManager.getInstance().setGlobalListener(this);
        NetManager.getInstance().setErrorListener(this);
        refreshHeaders();
    }

    private void initDelayed() {
        initEventBus();
    }

    @Override
    public void onNetworkChanged(boolean status) {
        LiveEventBus.get("network_change_status").post(status);
    }

    @Override
    public void appBackground() {
        AppLogger.verbose(TAG, "appBackground");
    }

    @Override
    public void appBoot() {
        AppLogger.verbose(TAG, "appBoot");
        LaunchStatistics.reportLaunch(true);
    }

    @Override
    public void appExit() {
        AppLogger.verbose(TAG, "appExit");
        exiting=true;
    }

    @Override
    public void appFront() {
        AppLogger.verbose(TAG, "appFront");
        if (exiting) {
            exiting=false;
            LaunchStatistics.reportLaunch(false);
        }
    }

    @Override
    public void onApiError(ErrorMessage error) {
        AppLogger.verbose(TAG, error.getMessage());
        // Only these two codes end the session; any other error is just logged.
        if (error.getErrorCode() == 99999999 || error.getErrorCode() == 10000401) {
            UserManager.logout(this);
            Intent intent = new Intent();
            intent.setClass(TslApplication.this, LoginPwdActivity.class);
            // The Application is not an Activity, so NEW_TASK is required to start an activity
            // from it. CLEAR_TASK removes the existing task, so Back cannot return to screens of
            // the ended session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Reads the header map from NetConfig and writes it back, putting an empty HashMap in place of
     * null. After this call NetConfig never keeps a null header map.
     */
    public void refreshHeaders() {
        Map<String, String> headers = NetConfig.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        NetConfig.setHeaders(headers);
    }

    /**
     * Finds this process's name by matching its pid against the running processes from
     * ActivityManager. Returns null when that list is unavailable or has no entry for the pid.
     */
    public String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Enables push debug logging, starts and resumes push, and then stores the registration id
     * under "registrationID" in MmkvStore, which onCreate initializes.
     */
    public void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.resumePush(getApplicationContext());//恢复状态
        MmkvStore.putDefaultValue("registrationID", JPushInterface.getRegistrationID(this));
    }

    /**
     * Android names the main process after the package unless configured otherwise, so only that
     * process matches.
     */
    public boolean isMainProcess() {
        return getProcessName(this).equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {

            // Every other process skips all setup below, so these services start once per app
            // rather than once per process.
            if(!isMainProcess()) {
                return;
            }

            instance = this;
            // 监听全局页面生命周期
            lifeCallback = new AppActivityLifeCallback(this);
            instance.registerActivityLifecycleCallbacks(lifeCallback);
            AppLogger.init(this, false);
            // 初始化数据存储SDK
            if(isMainProcess()) {
                MmkvStore.initialize(this,false);
            }
            // Must follow MmkvStore.initialize, since it reads the "env_dev_key" int from that
            // store and passes it to ApiRouter.handleAction.
            initEnvironment();
            initChat();
            initBugly();
            // Identity values are cleared first and then refilled only from saved data. A start
            // with no token therefore leaves no user or gateway id in NetManager.
            NetManager.setUserId(null);
            NetManager.setGatewayId(null);
            // A non-empty saved token is restored even when isLoggedIn is false. The next block
            // repeats the same assignments when isLoggedIn is true.
            if(!TextUtils.isEmpty(UserManager.getToken())) {
                NetManager.setAccessToken(UserManager.getToken());
                if(UserManager.getUser() != null) {
                    NetManager.setUserId(UserManager.getUser().getUserId());
                    NetManager.setGatewayId(UserManager.getUser().getGatewayId());
                }
            }
            if (UserManager.isLoggedIn()) {
                NetManager.setAccessToken(UserManager.getToken());
                if(UserManager.getUser() != null) {
                    NetManager.setUserId(UserManager.getUser().getUserId());
                    NetManager.setGatewayId(UserManager.getUser().getGatewayId());
                }
            }
            TaskRunner.runTask(() -> initDelayed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
