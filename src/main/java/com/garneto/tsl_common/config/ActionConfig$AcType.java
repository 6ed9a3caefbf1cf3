package com.garneto.tsl_common.config;

/**
 * 具体动作
 */
public @interface ActionConfig$AcType {
}
