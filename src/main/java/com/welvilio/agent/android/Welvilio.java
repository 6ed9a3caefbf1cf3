package com.welvilio.agent.android;

import android.app.Application;
import android.content.Context;

import com.welvilio.agent.util.AppUtils;

/**
 * The agent's entry: the context of the Application it was handed.
 */
public final class Welvilio {

    public static Context getApplicationContext() {
        Application application = AppUtils.getApplication();
        // Null while AppUtils holds no Application, so callers must check.
        return application == null ? null : application.getApplicationContext();
    }
}
