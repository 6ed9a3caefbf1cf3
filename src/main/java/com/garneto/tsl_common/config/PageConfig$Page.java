package com.garneto.tsl_common.config;

/**
 * 页面常量
 */
public @interface PageConfig$Page {
}
