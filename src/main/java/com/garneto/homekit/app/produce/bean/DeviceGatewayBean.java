/*
 * Carries the descriptive fields of one ZigBee gateway: brand, link target, device number, IP,
 * name, place, manufacturer, timezone, version and zigbee value. Every field is a plain String
 * with a matching getter and setter, and the class holds no behavior beyond storage. Because
 * nothing is validated, a caller that needs a real address or timezone must parse and check these
 * strings itself.
 */
package com.garneto.homekit.app.produce.bean;

/**
 * zigbee 网关数据
 */
public class DeviceGatewayBean {
    private String brand;
    private String connectGateway;
    private String deviceNo;
    /**
     * Kept as text; no address format is checked here.
     */
    private String gatewayIp;
    private String gatewayName;  // 网关名称
    private String gatewayPlace;  // 网关地点
    private String manufacturer;
    /**
     * Stored as an arbitrary string; no conversion to a time zone object happens in this class.
     */
    private String timezone;
    private String version;
    private String zigbee;

    /**
     * Leaves all ten fields null until the setters fill them.
     */
    public DeviceGatewayBean() {
    }

    public String getBrand() {
        return brand;
    }

    public String getConnectGateway() {
        return connectGateway;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getGatewayPlace() {
        return gatewayPlace;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getVersion() {
        return version;
    }

    public String getZigbee() {
        return zigbee;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setConnectGateway(String connectGateway) {
        this.connectGateway = connectGateway;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setGatewayPlace(String gatewayPlace) {
        this.gatewayPlace = gatewayPlace;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setZigbee(String zigbee) {
        this.zigbee = zigbee;
    }

    /**
     * All ten parameters are Strings in the field order above, so arguments in the wrong position
     * compile without error and land in the wrong fields.
     */
    public DeviceGatewayBean(String brand, String connectGateway, String deviceNo, String gatewayIp, String gatewayName, String gatewayPlace, String manufacturer, String timezone, String version, String zigbee) {
        this.brand = brand;
        this.connectGateway = connectGateway;
        this.deviceNo = deviceNo;
        this.gatewayIp = gatewayIp;
        this.gatewayName = gatewayName;
        this.gatewayPlace = gatewayPlace;
        this.manufacturer = manufacturer;
        this.timezone = timezone;
        this.version = version;
        this.zigbee = zigbee;
    }
}
