/*
 * Holds a space id and name together with its list of room spaces.
 */
package com.dorsario.yunqi.data.bean.reponse;

import java.util.ArrayList;
import java.util.List;

public class SpaceManagementItemData {
    private String spaceId;
    private String spaceName;
    private List<SpaceBean> roomList;

    /**
     * Stores a new empty list when none is held, including after setRoomList(null), so callers
     * never get null and rooms they add stay in this object.
     */
    public List<SpaceBean> getRoomList() {
        if(roomList == null){
            roomList = new ArrayList<>();
        }
        return roomList;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setRoomList(List<SpaceBean> roomList) {
        this.roomList = roomList;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }
}
