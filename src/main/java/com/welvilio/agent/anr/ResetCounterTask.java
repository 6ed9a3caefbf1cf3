/*
 * Advances the shared tick counter on the given AnrListener each time it runs, wrapping the value
 * back to zero instead of overflowing.
 */
package com.welvilio.agent.anr;

final class ResetCounterTask implements Runnable {
    private AnrListener target;

    ResetCounterTask(AnrListener anrListener) {
        this.target = anrListener;
    }

    @Override
    public final void run() {
        // The increment happens first, then the remainder is written back: when tick is
        // Integer.MAX_VALUE - 1, incrementAndGet gives Integer.MAX_VALUE, the modulo turns that
        // into 0, and getAndSet stores 0, so tick stays non-negative.
        this.target.tick.getAndSet(this.target.tick.incrementAndGet() % Integer.MAX_VALUE);
    }
}
