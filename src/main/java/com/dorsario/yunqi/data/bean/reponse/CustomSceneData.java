/*
 * Holds one scene record as plain strings with unchecked getters and setters, plus an observable
 * loading flag for data binding.
 */
package com.dorsario.yunqi.data.bean.reponse;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;

public class CustomSceneData {
    private String icon;
    private String id;
    private String isCommon;
    private String sceneName;
    private String spaceId;
    private String status;
    private String type;

    @Expose(serialize = false)
    public final ObservableBoolean isLoading = new ObservableBoolean();

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIsCommon() {
        return isCommon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCommon(String isCommon) {
        this.isCommon = isCommon;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
