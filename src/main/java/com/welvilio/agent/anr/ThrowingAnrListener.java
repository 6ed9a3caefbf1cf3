/*
 * Handles an ANR error by rethrowing it unchecked on the calling thread.
 */
package com.welvilio.agent.anr;

import com.welvilio.agent.anrerror.AnrError;

final class ThrowingAnrListener implements AnrListener.ErrorListener {
    @Override
    public final void onAnrError(AnrError anrError) {
        throw anrError;
    }
}
