package com.welvilio.agent.config;

import android.os.SystemClock;

/**
 * The agent's clock: microseconds on the uptime clock its spans are measured on.
 */
public final class TimeUtils {

    public static long currentTimeUs() {
        // Uptime stops in deep sleep and moves in milliseconds, so 1234 ms gives 1234000.
        return SystemClock.uptimeMillis() * 1000L;
    }
}
