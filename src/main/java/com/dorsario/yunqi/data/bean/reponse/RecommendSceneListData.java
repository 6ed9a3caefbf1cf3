/*
 * Groups RecommendSceneData records into an auto list and a manual list. Each list is null until
 * its setter runs, and the getters return the same list object that was set.
 */
package com.dorsario.yunqi.data.bean.reponse;

import java.util.List;

public class RecommendSceneListData {
    private List<RecommendSceneData> autoList;
    private List<RecommendSceneData> manualList;

    public List<RecommendSceneData> getAutoList() {
        return autoList;
    }

    public List<RecommendSceneData> getManualList() {
        return manualList;
    }

    public void setAutoList(List<RecommendSceneData> autoList) {
        this.autoList = autoList;
    }

    public void setManualList(List<RecommendSceneData> manualList) {
        this.manualList = manualList;
    }
}
