/*
 * Groups scene records into an auto list and a manual list. The getters return the stored lists
 * themselves, and each is null until it is set.
 */
package com.dorsario.yunqi.data.bean.reponse;

import java.util.List;

public class CustomSceneListData {
    private List<CustomSceneData> autoList;
    private List<CustomSceneData> manualList;

    public List<CustomSceneData> getAutoList() {
        return autoList;
    }

    public List<CustomSceneData> getManualList() {
        return manualList;
    }

    public void setAutoList(List<CustomSceneData> autoList) {
        this.autoList = autoList;
    }

    public void setManualList(List<CustomSceneData> manualList) {
        this.manualList = manualList;
    }
}
