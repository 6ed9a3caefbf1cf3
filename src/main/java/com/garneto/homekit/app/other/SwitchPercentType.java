/*
 * Each constant carries a string key from "0" to "3", read through getStateKey. Here On is "0",
 * while SwitchState uses "1" for On.
 */
package com.garneto.homekit.app.other;

/**
 * 窗帘设备状态码
 */
public enum SwitchPercentType {
    On("0"),
    Off("1"),
    Pause("2"),
    Percent("3");
    private String stateKey;
    SwitchPercentType(String stateKey){
        this.stateKey = stateKey;
    }

    public String getStateKey(){
        return stateKey;
    }
}
