/*
 * Serializable base for event payloads, carrying the page name that each subclass passes through
 * its constructor.
 */
package com.garneto.tsl_common.bean;

import com.garneto.tsl_common.config.PageConfig$Page;

import java.io.Serializable;

/**
 * 所有的事件返回值字段的基类
 */
public class  StatisEventBase implements Serializable {

    String page;

    public StatisEventBase(@PageConfig$Page String page) {
        this.page = page;
    }
}
