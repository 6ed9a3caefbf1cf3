package com.garneto.tsl_common.base;

/**
 * The envelope of every answer: {"ret": code, "message": text, "data": payload}; ret 0 is success.
 */
public class NetResultBase<T> {
    private int ret;
    private String message;
    private T data;

    /**
     * Only ret 0 counts as success; any other code, negative ones too, is a failure.
     */
    public boolean isSuccess() {
        return ret == 0;
    }

    public int getRet() {
        return ret;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
