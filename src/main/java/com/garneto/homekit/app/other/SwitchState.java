/*
 * Switch states, each with a string key read through getStateKey: Off is "0", On "1" and Offline
 * "2".
 */
package com.garneto.homekit.app.other;

public enum  SwitchState {
    Off("0"),
    On("1"),
    Offline("2");
    private String stateKey;
    SwitchState(String stateKey){
        this.stateKey = stateKey;
    }

    public String getStateKey(){
        return stateKey;
    }
}
