/*
 * Logger that discards every message; SynchronizedLogger starts with it as its delegate, so output
 * before LogManager.setLogger is called is dropped.
 */
package com.welvilio.agent.log;

/**
 * 空实现代理
 */
public final class NoOpLogger implements Logger2 {

    @Override
    public final void debug(String format, Object... args) {
    }

    @Override
    public final void verbose(String format, Object... args) {
    }

    @Override
    public final void info(String format, Object... args) {
    }

    @Override
    public final void infoDev(String msg) {

    }

    @Override
    public final void warn(String format, Object... args) {
    }

    @Override
    public final void error(String format, Object... args) {
    }

    @Override
    public final void errorWithThrowable(String msg, Throwable thr) {

    }


    /**
     * Reports DEBUG even though nothing is written, and setLevel ignores its argument, so the
     * reported level never changes.
     */
    @Override
    public final int getLevel() {
        return Logger2.LEVEL_DEBUG;
    }

    @Override
    public final void setLevel(int level) {
    }

}
