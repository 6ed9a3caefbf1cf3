/*
 * Thread base whose name gets a "BR_" prefix, e.g. "CDL" becomes "BR_CDL", running at normal
 * priority with CrashHandler receiving uncaught exceptions.
 */
package com.welvilio.agent.util;

/**
 * 线程
 */
public class NamedThread extends Thread {

    public NamedThread(String name) {
        this("BR_" + name, NORM_PRIORITY);
    }

    private NamedThread(String name, int priority) {
        super(name);
        setPriority(NORM_PRIORITY);
        setUncaughtExceptionHandler(CrashHandler.getInstance());
    }

    /**
     * 线程暂停
     *
     * @param ms 毫秒
     */
    public static void sleep(int ms) {
        // Non-positive values return at once; an interrupt ends the sleep early and is swallowed.
        if (ms > 0) {
            try {
                Thread.sleep(ms);
            } catch (Throwable t) {
            }
        }
    }
}
