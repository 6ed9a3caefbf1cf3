/*
 * Groups scenes under one scene type: a Serializable type id and name with its list of
 * SceneInfoListBean entries. Each entry extends JSectionEntity, so it can stand as either a
 * section header or a row in a sectioned list. An entry counts as a header exactly when both
 * sceneId and sceneName are null. Entries also carry a loading flag and a state string that
 * callers set, and can turn their id into a Long.
 */
package com.garneto.homekit.app.produce.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;
import java.util.List;

public class SceneTypeListBean implements Serializable {
    private List<SceneInfoListBean> sceneInfoList;
    private String sceneTypeId;
    private String sceneTypeName;
    public List<SceneInfoListBean> getSceneInfoList() {
        return this.sceneInfoList;
    }


    public String getSceneTypeId() {
        return this.sceneTypeId;
    }

    public String getSceneTypeName() {
        return this.sceneTypeName;
    }
    public void setSceneInfoList(List<SceneInfoListBean> sceneInfoList) {
        this.sceneInfoList = sceneInfoList;
    }

    public void setSceneTypeId(String sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public void setSceneTypeName(String sceneTypeName) {
        this.sceneTypeName = sceneTypeName;
    }

    @Override
    public String toString() {
        return "SceneTypeListBean{" +
                "sceneTypeId='" + sceneTypeId + '\'' +
                ", sceneTypeName='" + sceneTypeName + '\'' +
                ", sceneInfoList=" + sceneInfoList +
                '}';
    }

    public static class SceneInfoListBean extends JSectionEntity {

        private String pictureType;
        private String sceneId;
        private String sceneName;
        private String sceneType;
        /**
         * sceneTypeId has a setter but no getter, and within this class only isCommonScenes reads
         * it.
         */
        private String sceneTypeId;
        private String sceneTypeName;

        private String state;
        private boolean isLoading;

        public String getPictureType() {
            return this.pictureType;
        }

        public String getSceneId() {
            return this.sceneId;
        }

        public Long getSceneIdLong() {

            // A null or empty id yields 0L; otherwise Long.parseLong runs, so "12" gives 12L and a
            // non-numeric id such as "abc" throws NumberFormatException.
            if (TextUtils.isEmpty(sceneId)) {
                return 0L;
            } else {
                return Long.parseLong(sceneId);
            }
        }

        public String getSceneName() {
            return this.sceneName;
        }

        public String getSceneType() {
            return this.sceneType;
        }

        public String getSceneTypeName() {
            return this.sceneTypeName;
        }

        public String getState() {
            return state;
        }


        public Boolean isCommonScenes() {
            // The Boolean is never null: it is true only when sceneTypeId is exactly "0". A null
            // sceneTypeId gives false because equals is called on the literal.
            return "0".equals(sceneTypeId);
        }

        @Override
        public boolean isHeader() {
            // An entry with only sceneId or only sceneName set is treated as a scene row, not a
            // header; both must be null.
            return (sceneId==null && sceneName==null);
        }

        /**
         * isLoading is false until setLoading changes it.
         */
        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public void setPictureType(String pictureType) {
            this.pictureType = pictureType;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }

        public void setSceneTypeId(String sceneTypeId) {
            this.sceneTypeId = sceneTypeId;
        }

        public void setSceneTypeName(String sceneTypeName) {
            this.sceneTypeName = sceneTypeName;
        }

        public void setState(String state) {
            this.state = state;
        }

    }
}
