package com.garneto.tsl_common.base;

/**
 * App-wide lifecycle events, reported by AppActivityLifeCallback.
 */
public interface AppLifeInterface {
    /** The first activity of the process was created. */
    void appBoot();

    /** An activity of the app became visible while none was. */
    void appFront();

    /** The last visible activity of the app stopped. */
    void appBackground();

    /** The last activity of the app was destroyed. */
    void appExit();
}
