/*
 * Supplies an AnrListener.TimeoutListener whose onTimeout callback deliberately does nothing.
 */
package com.welvilio.agent.anr;

final class NoOpTimeoutListener implements AnrListener.TimeoutListener {
    @Override
    public final void onTimeout() {
    }
}
