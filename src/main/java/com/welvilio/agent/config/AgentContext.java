package com.welvilio.agent.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.welvilio.agent.util.AppUtils;

/**
 * The agent's context: the app it runs in.
 */
public final class AgentContext {
    /**
     * Created eagerly when the class loads.
     */
    private static final AgentContext INSTANCE = new AgentContext();

    public static AgentContext getInstance() {
        return INSTANCE;
    }

    /**
     * versionName of the app the agent runs in; "" when the package can't be read.
     */
    public static String getAppVersion() {
        Context context = AppUtils.getAppContext();
        try {
            // versionName can itself be null when the manifest sets none; null then comes back,
            // not "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
