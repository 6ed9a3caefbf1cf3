package com.garneto.tsl_common.base;

/**
 * What an Api call hands back to a screen: the data, or the message to show.
 */
public interface BaseCallback<T> {
    void success(T data);

    /**
     * message is shown to the user as it is; the screens toast it.
     */
    void failed(String message);
}
