/*
 * Holds two strings, an enable type and a status, with plain getters and setters and no parsing or
 * checks.
 */
package com.dorsario.yunqi.data.bean.reponse;

public class VideoRecodStateData {

    private String enableType;
    private String status;

    public String getEnableType() {
        return enableType;
    }

    public String getStatus() {
        return status;
    }

    public void setEnableType(String enableType) {
        this.enableType = enableType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
