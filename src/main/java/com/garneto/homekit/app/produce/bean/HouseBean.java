/*
 * Holds a house's gateway ids and name as a Serializable value, filled through the setters or the
 * three-argument constructor. getHouseName replaces a null or empty name with an empty string,
 * while the other getters return their fields as stored.
 */
package com.garneto.homekit.app.produce.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HouseBean implements Serializable {

    private String gatewayId;
    private String houseName;

    public String getPublicGateway() {
        return publicGateway;
    }

    public void setPublicGateway(String publicGateway) {
        this.publicGateway = publicGateway;
    }

    private String  publicGateway;



    public String getGatewayId() {
        return gatewayId;
    }

    public String getHouseName() {
        // TextUtils.isEmpty treats null and "" alike, so getHouseName never returns null. toString
        // still prints the raw field, giving houseName='null' when it is unset.
        if(!TextUtils.isEmpty(houseName)){
            return houseName;
        }else{
            return "";
        }
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    @Override
    public String toString() {
        return "HouseBean{" +
                "gatewayId='" + gatewayId + '\'' +
                ", houseName='" + houseName + '\'' +
                ", publicGateway='" + publicGateway + '\'' +
                '}';
    }

    public HouseBean() {
    }

    public HouseBean(String gatewayId, String houseName, String publicGateway) {
        this.gatewayId = gatewayId;
        this.houseName = houseName;
        this.publicGateway = publicGateway;
    }
}
