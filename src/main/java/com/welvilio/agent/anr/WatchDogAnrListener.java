/*
 * Reacts to a watchdog-detected ANR by logging it and, for a non-null error, wrapping it in an
 * AnrInfo that is handed to the owning AnrMonitor.
 */
package com.welvilio.agent.anr;

import com.welvilio.agent.anrerror.AnrError;
import com.welvilio.agent.anrinfo.AnrInfo;
import com.welvilio.agent.log.LogManager;

final class WatchDogAnrListener implements AnrListener.ErrorListener {
    private AnrMonitor anrMonitor;

    WatchDogAnrListener(AnrMonitor anrMonitor) {
        this.anrMonitor = anrMonitor;
    }

    @Override
    public final void onAnrError(AnrError anrError) {
        LogManager.getLogger().info("happen anr type is WatchDog, AnrError is %s", String.valueOf(anrError));


        // A null error is only logged, so the monitor is neither given an AnrInfo nor told the ANR
        // was handled.
        if (anrError != null) {
            AnrInfo anrInfo = new AnrInfo();
            anrInfo.setType((byte) 2);
            anrInfo.setAnrError(anrError);
            // The order matters: access$2900 sees the AnrInfo first, then saveAnrInfo stores it,
            // and onAnrHandled runs last.
            AnrMonitor.access$2900(anrMonitor, anrInfo);
            anrMonitor.saveAnrInfo(anrInfo);
            anrMonitor.onAnrHandled();
        }
    }
}
