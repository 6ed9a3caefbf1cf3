/*
 * Represents one node of a space tree: childSpaces holds the nodes below it and parent points back
 * up. Because it is Serializable, Java serialization writes the whole tree reachable through both
 * links along with it, so any List stored in childSpaces must be serializable too.
 */
package com.dorsario.yunqi.data.bean.reponse;

import java.io.Serializable;
import java.util.List;

public class SpaceBean implements Serializable {

    private List<SpaceBean> childSpaces;
    private int experienceSpace;
    private String spaceId;
    private String spaceName;
    private String spaceType;
    /**
     * 父级空间节点
     */
    private SpaceBean parent;

    public List<SpaceBean> getChildSpaces() {
        return childSpaces;
    }

    public int getExperienceSpace() {
        return experienceSpace;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSpaceType() {
        return spaceType;
    }

    public void setChildSpaces(List<SpaceBean> childSpaces) {
        this.childSpaces = childSpaces;
    }

    public void setExperienceSpace(int experienceSpace) {
        this.experienceSpace = experienceSpace;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setSpaceType(String spaceType) {
        this.spaceType = spaceType;
    }

    /**
     * Only the value 1 counts as an experience space; 0 or any other value returns false.
     */
    public boolean isExperienceSpace() {
        return experienceSpace == 1;
    }

    public SpaceBean getParent() {
        return parent;
    }

    public void setParent(SpaceBean parent) {
        this.parent = parent;
    }
}
