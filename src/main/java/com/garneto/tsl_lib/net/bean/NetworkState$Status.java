package com.garneto.tsl_lib.net.bean;

/**
 * Network State 网络状态
 *
 */
public @interface NetworkState$Status {
}
