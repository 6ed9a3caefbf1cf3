/*
 * Forwards each logging call to a replaceable delegate while holding this object's monitor, so a
 * swap through setDelegate cannot interleave with a call in progress, and calls into a delegate
 * such as FileLogger, whose writer and date formatter are shared, run one at a time. The delegate
 * starts as a NoOpLogger, and LogManager keeps a single instance of this class.
 */
package com.welvilio.agent.log;

/**
 * 线程安全的logger，委托实现类进行回调
 */
public final class SynchronizedLogger implements Logger2 {
    private Logger2 delegate = new NoOpLogger();

    public final void setDelegate(Logger2 logger) {
        synchronized (this) {
            this.delegate = logger;
        }
    }


    @Override
    public final void verbose(String format, Object... args) {
        synchronized (this) {
            this.delegate.verbose(format, args);
        }
    }

    @Override
    public final void info(String format, Object... args) {
        synchronized (this) {
            this.delegate.info(format, args);
        }
    }

    @Override
    public final void warn(String format, Object... args) {
        synchronized (this) {
            this.delegate.warn(format, args);
        }
    }

    @Override
    public final void error(String format, Object... args) {
        synchronized (this) {
            this.delegate.error(format, args);
        }
    }

    @Override
    public final void infoDev(String msg) {

    }


    @Override
    public final void errorWithThrowable(String msg, Throwable thr) {
        synchronized (this) {
            this.delegate.errorWithThrowable(msg, thr);
        }
    }


    @Override
    public final void debug(String format, Object... args) {
        synchronized (this) {
            this.delegate.debug(format, args);
        }
    }

    @Override
    public final int getLevel() {
        synchronized (this) {
            // getLevel and setLevel act on the current delegate, so a level set before a swap does
            // not carry over to the new delegate.
            return this.delegate.getLevel();
        }
    }

    @Override
    public final void setLevel(int level) {
        synchronized (this) {
            this.delegate.setLevel(level);
        }
    }
}
