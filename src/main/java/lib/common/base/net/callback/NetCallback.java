package lib.common.base.net.callback;

import com.garneto.tsl_lib.net.bean.ErrorMessage;

import app.net.BaseHttpTask;

/**
 * Outcome of one request: the parsed result, or the error of the task that failed.
 */
public interface NetCallback<T> {
    void onSuccess(T response);

    void onError(BaseHttpTask task, ErrorMessage errorMessage);
}
