/*
 * Implemented by code that wants to receive MethodData records.
 */
package com.welvilio.agent.method;

public abstract interface MethodDataCallback
{
    public abstract void onMethodData(MethodData methodData);
}
