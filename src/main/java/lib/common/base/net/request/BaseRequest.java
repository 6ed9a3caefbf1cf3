package lib.common.base.net.request;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.net.BaseHttpTask;
import lib.common.base.net.callback.NetCallback;
import okhttp3.Response;

/**
 * A request whose answer is parsed into the type argument the subclass gives, e.g.
 * {@code BaseRequest<NetResultBase<UserData>>}; the result code is checked before delivery.
 */
public abstract class BaseRequest<T> extends BaseHttpTask {
    private T result;

    public BaseRequest(String url, NetCallback<T> callback) {
        super(url, callback);
    }

    @Override
    public void parseResponse(Response response) {
        try {
            // The type comes from the direct superclass, so that subclass must fix T itself, as
            // new BaseRequest<NetResultBase<Object>>(...) {} does; a deeper subclass gets a plain
            // Class here and the cast error goes to onException.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // The body is read once here; an okhttp body can't be read again.
            result = new Gson().fromJson(response.body().string(), type);
        } catch (Exception ex) {
            onException(ex);
            return;
        }
        // Runs only after a successful parse.
        checkResultCode();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> R getResult() {
        return (R) result;
    }
}
