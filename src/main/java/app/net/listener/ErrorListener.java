package app.net.listener;

import com.garneto.tsl_lib.net.bean.ErrorMessage;

/**
 * Hears the error codes that concern the whole app (see BaseHttpTask.handleErrorCode).
 */
public interface ErrorListener {
    /**
     * Receives the error of a request whose code concerns the whole app.
     */
    void onApiError(ErrorMessage error);
}
