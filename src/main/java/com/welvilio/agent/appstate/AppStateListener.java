/*
 * Callback contract for receiving each app state change pushed by AppStateEngine.
 */
package com.welvilio.agent.appstate;

/**
 * App状态改变的监听，包括AppState.FOREGROUND,AppState.BACKGROUND,AppState.APP_START
 */
public interface AppStateListener {
    void onAppStateChanged(AppState appState);
}
