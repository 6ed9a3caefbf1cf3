/*
 * Mutable data holder that Gson fills in ExampleUtil.Jump from the JSON of a push message, mapping
 * each JSON key to the field of the same name. Renaming a field therefore changes which key it
 * reads. In the shown code only msgType, targetType, action, content, deviceId, deviceType and
 * deviceName are read. The bean as a whole is passed on to LiveEventBus subscribers, which can
 * read the remaining fields.
 */
package com.garneto.homekit.app.jpush;

public class MessageBean {
    private String targetType;
    private String deviceType;
    private String deviceId;
    private String state;
    private String svcId;
    /**
     * Boxed so that an endpoint absent from the JSON stays null instead of becoming 0.
     */
    private Integer endpoint;
    private String attrId;
    private String attrValue;
    /**
     * msgType together with targetType decides which event channel Jump posts to.
     */
    private String msgType;
    private String content;
    /**
     * Jump compares this to "1" to decide whether to build a local notification.
     */
    private String action;
    private String deviceName;

    /**
     * Gson uses this no-argument constructor when it creates the bean.
     */
    public MessageBean() {
    }

    public String getAction() {
        return action;
    }

    public String getAttrId() {
        return attrId;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getEndpoint() {
        return endpoint;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getState() {
        return state;
    }

    public String getSvcId() {
        return svcId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndpoint(Integer endpoint) {
        this.endpoint = endpoint;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                "targetType='" + targetType + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", state='" + state + '\'' +
                ", svcId='" + svcId + '\'' +
                ", endpoint=" + endpoint +
                ", attrId='" + attrId + '\'' +
                ", attrValue='" + attrValue + '\'' +
                ", msgType='" + msgType + '\'' +
                ", content='" + content + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
