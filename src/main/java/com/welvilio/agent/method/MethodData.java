/*
 * Holds one method record on top of the BaseRecord fields. It adds a page URL, a fragment hash
 * code, a second class name, a view id, a tag and an extra message, and each of these is set and
 * read through plain accessors. toString prints the fields in one line for logging.
 */
package com.welvilio.agent.method;

import com.welvilio.agent.model.BaseRecord;

public final class MethodData extends BaseRecord {
    private int fragmentHashCode;
    private String url;
    private String className2;
    private String viewId;
    private String tagInfo;
    private String extraMessage;

    private int getFragmentHashCode() {
        return fragmentHashCode;
    }

    /**
     * Restores defaults: null for name, thread name and URL, -1 for status and type, 0 for start
     * time and fragment hash, and empty strings for view id, tag and extra message.
     */
    private void reset() {
        name = null;
        threadName = null;
        status = -1;
        url = null;
        type = -1;
        startTime = 0;
        viewId = "";
        tagInfo = "";
        extraMessage = "";
        fragmentHashCode = 0;
    }

    public final void setFragmentHashCode(int fragmentHashCode) {
        this.fragmentHashCode = fragmentHashCode;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setClassName2(String className2) {
        this.className2 = className2;
    }

    public final void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public final void setTagInfo(String tagInfo) {
        this.tagInfo = tagInfo;
    }

    public final void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public final String getUrl() {
        return url;
    }

    public final String getClassName2() {
        return className2;
    }

    public final String getViewId() {
        return viewId;
    }

    public final String getTagInfo() {
        return tagInfo;
    }

    public final String getExtraMessage() {
        return extraMessage;
    }

    @Override
    public final String toString() {
        // Fields are joined by string concatenation, so null values appear as the text null.
        return "MethodData{" +
                "url='" + url + '\'' +
                ", fragmentHashCode=" + fragmentHashCode +
                ", viewId='" + viewId + '\'' +
                ", tagInfo='" + tagInfo + '\'' +
                ", extraMessage='" + extraMessage + '\'' +
                ", activityName='" + name + '\'' +
                ", fragmentName='" + className + '\'' +
                ", methodName='" + threadName + '\'' +
                ", methodType=" + status +
                ", methodStatus=" + type +
                ", methodTime=" + startTime +
                ", threadId=" + endTime +
                ", threadName='" + message + '\'' +
                ", isMain=" + level +
                '}';
    }
}
