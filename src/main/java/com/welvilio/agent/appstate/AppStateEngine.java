/*
 * Tracks whether the app is in the foreground or background and pushes each change to registered
 * AppStateListener instances. The process-wide singleton registers itself for activity lifecycle
 * and component callbacks when its first listener arrives and unregisters when the last one
 * leaves. Activity resumes raise a started counter and activity stops lower it. A stop that leaves
 * the counter at zero or below marks the app as backgrounded, provided the system also reports the
 * process as not visible or the screen as locked. A UI_HIDDEN memory trim marks it backgrounded
 * too, and the next resume reports the foreground again.
 */
package com.welvilio.agent.appstate;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.model.ServiceRegistry;
import com.welvilio.agent.util.AppUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppStateEngine extends ServiceRegistry<AppStateListener> implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Incremented in onActivityResumed, decremented in onActivityStopped, and reset to 0 by a
     * UI_HIDDEN trim or whenever it drops below zero.
     */
    private final AtomicInteger startedActivityCount = new AtomicInteger(0);
    /**
     * Set once callbacks are registered and never reset, so after the last listener is removed,
     * re-registration relies on the listener count returning to 1.
     */
    private boolean callbacksRegistered;
    /**
     * Guards against repeated notifications: BACKGROUND is sent only on a false-to-true change,
     * and FOREGROUND only on a true-to-false change.
     */
    private boolean inBackground = false;

    /**
     * Holder idiom: INSTANCE is built lazily the first time getInstance touches this class.
     */
    static final class SingletonHolder {
        private static final AppStateEngine INSTANCE = new AppStateEngine();
    }

    public static AppStateEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AppStateEngine() {
    }

    /**
     * Returns true when this package's process entry has an importance other than FOREGROUND or
     * VISIBLE. Otherwise it falls back to whether the keyguard is locked, so a visible app behind
     * a lock screen still counts as background. Any failure in either query is logged, and the
     * result becomes false.
     */
    private static boolean isAppInBackground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
            if (appProcessInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfoList) {
                    if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                        if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            LogManager.getLogger().error("background appProcesses error: ", throwable);
        }

        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context
                    .KEYGUARD_SERVICE);
            return keyguardManager.isKeyguardLocked();
        } catch (Throwable throwable) {
            LogManager.getLogger().error("background keyguardManager error: ", throwable);
        }

        return false;
    }

    @Override
    public final void registerService(AppStateListener appStateListener) {
        addListener(appStateListener);
    }

    @Override
    public final void unRegisterService(AppStateListener appStateListener) {
        removeListener(appStateListener);
    }

    /**
     * Both registerService and the public API funnel here, so the ServiceRegistry storage and
     * callback registration always happen together.
     */
    public void addListener(AppStateListener appStateListener) {
        super.registerService(appStateListener);
        // Registration is attempted for the first listener, and is retried on later additions if
        // an earlier attempt found neither an Application nor a context.
        if (listeners.size() == 1 || !callbacksRegistered) {
            LogManager.getLogger().info("AppStateEngine is start.");
            Application application = AppUtils.getApplication();
            if (application != null) {
                application.registerComponentCallbacks(this);
                application.registerActivityLifecycleCallbacks(this);
                callbacksRegistered = true;
            } else {
                Context context = AppUtils.getAppContext();
                if (context != null) {
                    // The fallback assumes the app context is the Application instance itself.
                    application = (Application) context;
                    application.registerComponentCallbacks(this);
                    application.registerActivityLifecycleCallbacks(this);
                    callbacksRegistered = true;
                }
            }
        }
    }

    /**
     * Callbacks are unregistered through the app context only once no listeners remain.
     */
    public void removeListener(AppStateListener appStateListener) {
        super.unRegisterService(appStateListener);
        if (isEmptyServices()) {
            LogManager.getLogger().info("AppStateEngine is stop.");
            Context context = AppUtils.getAppContext();
            if (context != null) {
                context.unregisterComponentCallbacks(this);
                ((Application) context).unregisterActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public final void notifyService(Object data) {
        this.notifyStateChanged((AppState) data);
    }

    /**
     * Null states are dropped, and each listener is called while the registry's read lock is held.
     */
    private void notifyStateChanged(AppState stateFlag) {
        try {
            lock.readLock().lock();
            if (stateFlag != null) {
                LogManager.getLogger().info("AppStateEngine AppState is: %s", stateFlag);
                for (AppStateListener listenerWeak : listeners) {
                    listenerWeak.onAppStateChanged(stateFlag);
                }
            }
        } catch (Throwable e) {

        }
        // Unlocking sits after the try/catch so the read lock is released even when a listener
        // throws.
        lock.readLock().unlock();
    }

    /******************* ComponentCallbacks2 callback method *************************************/
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
        LogManager.getLogger().info("trim memory: %d, background: %b", level, inBackground);
        // UI_HIDDEN means every activity has left view, so the counter is cleared and BACKGROUND
        // is sent without the process-importance check.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            startedActivityCount.set(0);
            if (!inBackground) {
                inBackground = true;
                notifyStateChanged(AppState.BACKGROUND);
            }
        }
    }

    /*********************** activity lifecycle callback method **********************************/
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // App enters background when last Activity goes stopped.
        int restActivityCount = startedActivityCount.decrementAndGet();
        // The system check is made on every stop, even while other activities are still counted.
        boolean isAppInBackground = isAppInBackground(activity.getApplicationContext());
        if (restActivityCount <= 0 && isAppInBackground && !inBackground) {
            inBackground = true;
            notifyStateChanged(AppState.BACKGROUND);
        }
        // Extra stops, for example after a trim reset the counter, would push it negative;
        // clamping to 0 keeps the next resume at 1. Example: count 0, a stop gives -1 and is reset
        // to 0, then a resume gives 1 and FOREGROUND can fire.
        if (restActivityCount < 0) {
            startedActivityCount.set(0);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // App enters foreground when first Activity gets resumed and extra background flag is enabled.
        int restActivityCount = startedActivityCount.incrementAndGet();
        // The flag is cleared on any resume after backgrounding, but FOREGROUND is sent only when
        // this resume brings the count to exactly 1; otherwise the change goes unreported.
        if (inBackground) {
            inBackground = false;
            if (restActivityCount == 1) {
                notifyStateChanged(AppState.FOREGROUND);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
