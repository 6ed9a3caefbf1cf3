package com.welvilio.agent.appstate;

/**
 * App状态枚举
 * <p>
 * BACKGROUND： App在后台 <br>
 * FOREGROUND： App在前台 <br>
 * APP_START： APP刚启动<br>
 */
public enum AppState {
    /**
     * Only BACKGROUND and FOREGROUND are ever sent by AppStateEngine; APP_START is not produced
     * there.
     */
    BACKGROUND,
    FOREGROUND,
    APP_START
}
