/*
 * Serializable holder of the page and the module a navigation came from.
 */
package com.garneto.tsl_common.bean;

import java.io.Serializable;

public class TransmitModel implements Serializable {
    /**
     * 来自哪一页面
     */
    private String fromPage;

    /**
     * 来自不同模块
     */
    private String fromPosition;

}
