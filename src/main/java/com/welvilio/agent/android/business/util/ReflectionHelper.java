package com.welvilio.agent.android.business.util;

/**
 * Named by AppUtils as a parameter type only; no member of it is called.
 */
public final class ReflectionHelper {
}
