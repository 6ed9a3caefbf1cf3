/*
 * Wraps one Parameter that holds a device operation string, a gateway id and an integer position.
 * The outer class and the nested class both implement Serializable, so a bean with its Parameter
 * can be serialized as one object.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;

public class DeviceControlBean implements Serializable {
    private Parameter parameter;
    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Fields are package-private, so code in this package can set them without the setters.
     */
    public static class Parameter implements Serializable {
        String deviceOperat;
        String gatewayId;
        /**
         * An int, so it reads 0 whenever the setter is never called.
         */
        int position;
        public String getDeviceOperat() {
            return deviceOperat;
        }
        public String getGatewayId() {
            return gatewayId;
        }
        public int getPosition() {
            return position;
        }
        public void setDeviceOperat(String deviceOperat) {
            this.deviceOperat = deviceOperat;
        }
        public void setGatewayId(String gatewayId) {
            this.gatewayId = gatewayId;
        }
        public void setPosition(int position) {
            this.position = position;
        }
    }
}
