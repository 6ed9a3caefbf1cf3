/*
 * Base class for serializable records describing a named component event. It carries name, class,
 * thread, status, type, level, start/end times and a message. Subclasses can write the protected
 * fields directly or go through the final setters. The accessors are final so subclasses cannot
 * change their behaviour.
 */
package com.welvilio.agent.model;

import java.io.Serializable;

public abstract class BaseRecord implements Serializable {
    /**
     * These private static ints are not instance state, so they are not written when a record is
     * serialized.
     */
    private static int TYPE_UNKNOWN = 0;
    private static int TYPE_ACTIVITY = 1;
    private static int TYPE_FRAGMENT = 2;
    private static int TYPE_SERVICE = 3;
    private static int TYPE_RECEIVER = 4;
    private static int TYPE_PROVIDER = 5;


    private static int LEVEL_NONE = 0;
    private static int LEVEL_DEFAULT = 1;

    private static int COUNT_NONE = 0;
    private static int LEVEL_FIRST = 1;

    private static String DEFAULT_NAME = "Launcher";

    /**
     * Setters store whatever they receive with no validation, so null strings, any int code and
     * any long times are all accepted.
     */
    protected String name;
    protected String className;
    protected String threadName;
    protected int status;
    protected int type;
    protected int level;
    protected long startTime;
    protected long endTime;
    protected String message;

    {
        // The instance initializer runs before any subclass constructor body, so every record
        // starts named "Launcher" until setName or a subclass overwrites it.
        name = DEFAULT_NAME;
    }

    public final String getName() {
        return this.name;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getThreadName() {
        return this.threadName;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
