/*
 * Turns activity lifecycle callbacks into app-wide events: created counts living activities and
 * started counts visible ones, and the listener hears when a count leaves or returns to zero.
 */
package com.garneto.tsl_common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's living and visible activities and turns the counts into AppLifeInterface
 * events.
 */
public class AppActivityLifeCallback implements Application.ActivityLifecycleCallbacks {
    private final AppLifeInterface listener;
    private int created;
    private int started;
    /**
     * Makes appBoot fire once per instance, even if created later drops to zero and rises again.
     */
    private boolean booted;

    public AppActivityLifeCallback(AppLifeInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        created++;
        if (!booted) {
            booted = true;
            listener.appBoot();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the step from 0 to 1 reports appFront.
        if (started++ == 0) {
            listener.appFront();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            listener.appBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Pre-decrement: appExit fires when the last living activity is destroyed.
        if (--created == 0) {
            listener.appExit();
        }
    }
}
