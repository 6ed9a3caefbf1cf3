/*
 * Uncaught-exception handler kept as a singleton, built on the first getInstance through the
 * holder class; it only prints the failing thread's stack trace. NamedThread installs it on each
 * thread it creates.
 */
package com.welvilio.agent.util;

/**
 * 异常处理器
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final class Holder {
        private static final CrashHandler INSTANCE = new CrashHandler();
    }

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 捕获SDK异常
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
    }
}
