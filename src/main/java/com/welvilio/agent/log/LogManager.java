/*
 * Holds one process-wide SynchronizedLogger; setLogger only swaps its delegate, so references
 * already taken from getLogger follow the change.
 */
package com.welvilio.agent.log;

public final class LogManager {

    private static SynchronizedLogger instance = new SynchronizedLogger();

    public static Logger2 getLogger() {
        return instance;
    }

    public static void setLogger(Logger2 logger) {
        instance.setDelegate(logger);
    }
}
