/*
 * Plain holder for one endpoint's name, id and status strings. Nothing is validated, and any field
 * the caller leaves unset stays null.
 */
package com.garneto.homekit.app.produce.bean;

public class EndpointInfo {
    private String endpointName;
    private String endpointId;
    private String endpointStatus;

    /**
     * Takes name, id, then status; all are Strings, so misordered arguments compile without error.
     */
    public EndpointInfo(String endpointName, String endpointId, String endpointStatus) {
        this.endpointName = endpointName;
        this.endpointId = endpointId;
        this.endpointStatus = endpointStatus;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public String getEndpointName() {
        return endpointName;
    }

    public String getEndpointStatus() {
        return endpointStatus;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setEndpointName(String endpointName) {
        this.endpointName = endpointName;
    }

    public void setEndpointStatus(String endpointStatus) {
        this.endpointStatus = endpointStatus;
    }

    public EndpointInfo() {
    }
}
