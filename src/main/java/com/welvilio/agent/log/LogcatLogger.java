/*
 * Sends log messages to Android logcat under a fixed tag. Every method returns early unless
 * TimeUtils reports logcat output enabled, then compares its level against the level field.
 * Formatted messages go through writeLevelLog, which maps a one-letter code to the matching
 * android.util.Log call.
 */
package com.welvilio.agent.log;

import android.util.Log;

/**
 * 安卓logcat输出实现类
 */
public final class LogcatLogger implements Logger2 {
    private static final String TAG = "BRSDK-Agent";
    private static final String DEV_TAG = "XYZ";
    /**
     * Defaults to DEBUG, so every level is emitted until setLevel lowers it.
     */
    private int level = Logger2.LEVEL_DEBUG;

    @Override
    public final void debug(String format, Object... args) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level == Logger2.LEVEL_DEBUG)
            writeLevelLog("d", format, args);
    }

    @Override
    public final void verbose(String format, Object... args) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level >= Logger2.LEVEL_VERBOSE)
            writeLevelLog("v", format, args);
    }

    @Override
    public final void info(String format, Object... args) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level >= Logger2.LEVEL_INFO)
            writeLevelLog("i", format, args);
    }

    @Override
    public final void warn(String format, Object... args) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level >= Logger2.LEVEL_WARN)
            writeLevelLog("w", format, args);
    }

    @Override
    public final void error(String format, Object... args) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level > 0)
            writeLevelLog("e", format, args);
    }

    /**
     * A format failure logs the exception's text in place of the message, so a bad template still
     * leaves a trace. Codes other than d, e, w, i and v are dropped silently.
     */
    private static void writeLevelLog(String l, String format, Object... args) {
        String info = null;
        try {
            info = String.format(format, args);
        } catch (Throwable t) {
            info = t.toString();
        }

        switch (l) {
            case "d":
                Log.d(TAG, info);
                break;
            case "e":
                Log.e(TAG, info);
                break;
            case "w":
                Log.w(TAG, info);
                break;
            case "i":
                Log.i(TAG, info);
                break;
            case "v":
                Log.v(TAG, info);
                break;
        }
    }

    /**
     * Logged at info priority under DEV_TAG with the message as given, not formatted; needs level
     * 3 or more.
     */
    @Override
    public final void infoDev(String msg) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level >= Logger2.LEVEL_INFO)
            Log.i(DEV_TAG, msg);
    }

    /**
     * Log.e with a throwable appends its stack trace to the entry.
     */
    @Override
    public final void errorWithThrowable(String msg, Throwable thr) {
        if (!com.welvilio.agent.config.TimeUtils.getInstance().isLogcatEnabled())
            return;
        if (level > 0)
            Log.e(TAG, msg, thr);
    }


    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final void setLevel(int level) {
        // Only 1 through 5 are accepted; values outside throw and leave the level unchanged.
        if (level > Logger2.LEVEL_DEBUG || level <= 0)
            throw new IllegalArgumentException("Log level is not between ERROR and DEBUG");
        this.level = level;
    }

}
