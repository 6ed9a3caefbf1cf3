package com.welvilio.agent.android.business.entity;

/**
 * A custom page timed by the app (Statistics.onPageStart/onPageEnd).
 */
public class CustomActivityBean {
    public String mActivityId;
    public String mActivityName;
    public long mStartTimeUs;
    public long mEndTimeUs;
    public boolean mIsQuit;
}
