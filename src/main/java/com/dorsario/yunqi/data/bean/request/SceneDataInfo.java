/*
 * Holds one scene record as plain fields: access token, application, channel, client, user, house
 * and equipment identifiers, a name and icon, condition settings, a start and end time window with
 * a repeat setting, and three lists built from the nested ConditionDevice, Device and Timging
 * types. Every getter returns its field and every setter assigns it, with no validation or
 * copying, so the lists are shared by reference with whoever set or fetched them. The two boolean
 * flags differ from the other fields in carrying an annotation with serialize = false.
 */
package com.dorsario.yunqi.data.bean.request;

import d.i.b.a.d.c.a_2;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization through Serializable writes every non-transient field, including isLoading
 * and isSelected, because the serialize = false annotation is not the transient modifier; the List
 * instances stored here must be serializable as well, or writing the object throws.
 */
public class SceneDataInfo implements Serializable, a_2 {
    private String accessToken;
    private String applicationId;
    private String channelId;
    private String clientId;
    /**
     * An int here, while ConditionDevice keeps its own conditionRelation as a String; an instance
     * whose setter never ran reports 0, as do conditionType, isCommon, status and type.
     */
    private int conditionRelation;
    private int conditionType;
    private String currenTime;
    private String customDate;
    private String equipmentId;
    private String houseId;
    private String icon;
    private String id;
    private int isCommon;
    /**
     * isLoading and isSelected are the only fields with this annotation, and they are reached
     * through isLoading/setLoading and isSelected/setSelected rather than through get-prefixed
     * methods.
     */
    @d.c.b.v.a_2(serialize = false)
    private boolean isLoading;
    @d.c.b.v.a_2(serialize = false)
    private boolean isSelected;
    /**
     * All three lists start null, so code that reads them needs a null check until the matching
     * setter has run.
     */
    private List<ConditionDevice> sceneConditionDevices;
    private List<Device> sceneDevices;
    private String sceneName;
    private List<Timging> sceneTiming;
    private int status;
    private int type;
    private String userId;
    private String version;
    /**
     * A new instance starts with a window from 00:00 to 24:00 and repeatType "2"; these three are
     * the only fields with preset values, and their setters replace them without any format check.
     */
    private String endTime = "24:00";
    private String repeatType = "2";
    private String startTime = "00:00";

    /**
     * Describes one condition entry through gateway id, device id, ep, svcId, attrId, attrValue
     * and wlinkDeviceType; those seven fields have accessors, while conditionRelation, id,
     * sceneId, sceneName and sceneType are declared without any.
     */
    public static class ConditionDevice implements Serializable {
        private String attrId;
        private String attrValue;
        private String conditionRelation;
        private String deviceId;
        private String ep;
        private String gatewayId;
        private String id;
        private String sceneId;
        private String sceneName;
        private String sceneType;
        private String svcId;
        private String wlinkDeviceType;

        public String getAttrId() {
            return this.attrId;
        }

        public String getAttrValue() {
            return this.attrValue;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getEp() {
            return this.ep;
        }

        public String getGatewayId() {
            return this.gatewayId;
        }

        public String getSvcId() {
            return this.svcId;
        }

        public String getWlinkDeviceType() {
            return this.wlinkDeviceType;
        }

        public void setAttrId(String value) {
            this.attrId = value;
        }

        public void setAttrValue(String value) {
            this.attrValue = value;
        }

        public void setDeviceId(String value) {
            this.deviceId = value;
        }

        public void setEp(String value) {
            this.ep = value;
        }

        public void setGatewayId(String value) {
            this.gatewayId = value;
        }

        public void setSvcId(String value) {
            this.svcId = value;
        }

        public void setWlinkDeviceType(String value) {
            this.wlinkDeviceType = value;
        }
    }

    /**
     * Describes one action entry, an action and actionValue together with the target's gateway id,
     * device id, ep, svcId, deviceType and wlinkDeviceType plus a timeLapse string; id and sceneId
     * are the two fields here with no accessors.
     */
    public static class Device implements Serializable {
        private String action;
        private String actionValue;
        private String deviceId;
        private String deviceType;
        private String ep;
        private String gatewayId;
        private String id;
        private String sceneId;
        private String svcId;
        private String timeLapse;
        private String wlinkDeviceType;

        public String getAction() {
            return this.action;
        }

        public String getActionValue() {
            return this.actionValue;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        public String getEp() {
            return this.ep;
        }

        public String getGatewayId() {
            return this.gatewayId;
        }

        public String getSvcId() {
            return this.svcId;
        }

        public String getTimeLapse() {
            return this.timeLapse;
        }

        public String getWlinkDeviceType() {
            return this.wlinkDeviceType;
        }

        public void setAction(String value) {
            this.action = value;
        }

        public void setActionValue(String value) {
            this.actionValue = value;
        }

        public void setDeviceId(String value) {
            this.deviceId = value;
        }

        public void setDeviceType(String value) {
            this.deviceType = value;
        }

        public void setEp(String value) {
            this.ep = value;
        }

        public void setGatewayId(String value) {
            this.gatewayId = value;
        }

        public void setSvcId(String value) {
            this.svcId = value;
        }

        public void setTimeLapse(String value) {
            this.timeLapse = value;
        }

        public void setWlinkDeviceType(String value) {
            this.wlinkDeviceType = value;
        }
    }

    /**
     * One timing entry with customDate, customTime, onceExecDate and repeatType, all strings; its
     * customDate and repeatType are separate from the same-named fields on SceneDataInfo, and
     * nothing here keeps the two levels in step.
     */
    public static class Timging implements Serializable {
        private String customDate;
        private String customTime;
        private String onceExecDate;
        private String repeatType;

        public String getCustomDate() {
            return this.customDate;
        }

        public String getCustomTime() {
            return this.customTime;
        }

        public String getOnceExecDate() {
            return this.onceExecDate;
        }

        public String getRepeatType() {
            return this.repeatType;
        }

        public void setCustomDate(String value) {
            this.customDate = value;
        }

        public void setCustomTime(String value) {
            this.customTime = value;
        }

        public void setOnceExecDate(String value) {
            this.onceExecDate = value;
        }

        public void setRepeatType(String value) {
            this.repeatType = value;
        }
    }

    /**
     * Only reads or flips the in-memory flag; nothing else in the object reacts to selection or
     * loading.
     */
    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isLoading() {
        return this.isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getClientId() {
        return this.clientId;
    }

    public int getConditionRelation() {
        return this.conditionRelation;
    }

    public int getConditionType() {
        return this.conditionType;
    }

    public String getCurrenTime() {
        return this.currenTime;
    }

    public String getCustomDate() {
        return this.customDate;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getEquipmentId() {
        return this.equipmentId;
    }

    public String getHouseId() {
        return this.houseId;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public int getIsCommon() {
        return this.isCommon;
    }

    public String getRepeatType() {
        return this.repeatType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this scene; the result is null until setSceneConditionDevices has run.
     */
    public List<ConditionDevice> getSceneConditionDevices() {
        return this.sceneConditionDevices;
    }

    public List<Device> getSceneDevices() {
        return this.sceneDevices;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public List<Timging> getSceneTiming() {
        return this.sceneTiming;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAccessToken(String value) {
        this.accessToken = value;
    }

    public void setApplicationId(String value) {
        this.applicationId = value;
    }

    public void setChannelId(String value) {
        this.channelId = value;
    }

    public void setClientId(String value) {
        this.clientId = value;
    }

    public void setConditionRelation(int value) {
        this.conditionRelation = value;
    }

    public void setConditionType(int value) {
        this.conditionType = value;
    }

    public void setCurrenTime(String value) {
        this.currenTime = value;
    }

    public void setCustomDate(String value) {
        this.customDate = value;
    }

    /**
     * Accepts any string, including null; nothing checks that endTime falls after startTime or
     * that either keeps the HH:mm form of the defaults.
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    public void setEquipmentId(String value) {
        this.equipmentId = value;
    }

    public void setHouseId(String value) {
        this.houseId = value;
    }

    public void setIcon(String value) {
        this.icon = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setIsCommon(int value) {
        this.isCommon = value;
    }

    public void setRepeatType(String value) {
        this.repeatType = value;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object
     * and are carried into any serialization of it.
     */
    public void setSceneConditionDevices(List<ConditionDevice> value) {
        this.sceneConditionDevices = value;
    }

    public void setSceneDevices(List<Device> value) {
        this.sceneDevices = value;
    }

    public void setSceneName(String value) {
        this.sceneName = value;
    }

    public void setSceneTiming(List<Timging> value) {
        this.sceneTiming = value;
    }

    public void setStartTime(String value) {
        this.startTime = value;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public void setType(int value) {
        this.type = value;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
