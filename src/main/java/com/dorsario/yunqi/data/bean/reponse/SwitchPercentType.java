/*
 * Maps four switch states to the string keys 0 to 3, which getStateKey returns.
 */
package com.dorsario.yunqi.data.bean.reponse;

public enum SwitchPercentType {
    On("0"), Off("1"), Pause("2"), Percent("3");

    private String stateKey;

    private SwitchPercentType(String stateKey) {
        this.stateKey = stateKey;
    }

    public String getStateKey() {
        return stateKey;
    }
}
