/*
 * A plain holder of public fields with no behaviour; whoever creates it fills each field directly.
 */
package com.welvilio.agent.android.business.entity;

/**
 * An exception the app reports itself (Statistics.setUserException).
 */
public class DefinedCrashLogBean {
    public long mCrashTime;
    public long mCrashStartTimeUs;
    public String mCrashId;
    public String mErrorName;
    public String mCausedBy;
    public String mErrorDump;
    public String mLogcatInfo;
    public String mLastAppVersion;
}
