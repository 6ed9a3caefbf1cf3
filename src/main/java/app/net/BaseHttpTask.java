/*
 * Builds a JSON POST request for one API call, sends it through the shared OkHttp client, and
 * reports the outcome to a NetCallback. RequestParams gathers body, URL and header values in
 * sorted maps, seeded with session values from NetManager when the task is constructed. A subclass
 * implements parseResponse to read a successful response and getResult to expose what it parsed;
 * checkResultCode then checks the result's code and delivers it. execute snapshots the body and
 * headers, so addParam and addExtra must come first. When NetConfig is enabled, a failed first
 * attempt is resent once through sendRequest, and callbacks are posted to NetManager's handler
 * when it has one.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.charset.CharacterCodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.dns.HostResolver;
import lib.common.base.net.callback.NetCallback;
import app.net.listener.ResultCallback;
import app.net.util.AppUtils;
import app.net.util.NetworkUtils;
import app.net.util.ParamUtils;
import app.support.AppLogger;

public abstract class BaseHttpTask {
    private static final String TAG = "c";
    /**
     * Text of the IOException from the first attempt's onFailure.
     */
    private String errorMessage;
    private NetCallback callback;
    /**
     * Latest OkHttp call; sendRequest replaces it with the resent call.
     */
    private Call call;
    private String requestBody = "";
    /**
     * Set only by the first attempt's onResponse, so it stays null when that attempt fails in
     * onFailure; sendRequest's fallback passes it to onHttpError, which accepts null.
     */
    private Response response;
    private int responseCode;
    private Request request;
    protected RequestParams params;

    /**
     * All four maps are TreeMaps, so keys iterate in sorted order and the joined query and sign do
     * not depend on insertion order; putting a key twice keeps only the last value.
     */
    public static class RequestParams {
        private String baseUrl;
        //用来放置公共请求参数
        private Map<String, Object> commonParams = new TreeMap<>();
        //用来放置请求正文参数
        private Map<String, Object> bodyParams = new TreeMap<>();
        //用来放置url请求参数
        private Map<String, Object> urlParams = new TreeMap<>();
        //用来放置http header请求参数
        private Map<String, Object> extraParams = new TreeMap<>();

        /**
         * Session values are read once, here, so later changes in NetManager do not reach an
         * existing instance; a caller can still override any of them with putBody because the map
         * keeps the last value per key.
         */
        public RequestParams(String url) {
            this.baseUrl = url;

            putBody("accessToken", NetManager.getAccessToken());
            putBody("userId", NetManager.getUserId());
            putBody("gatewayId", NetManager.getGatewayId());
            putBody("applicationId", AppUtils.getApplicationId(NetManager.getInstance().getContext()));
            putBody("channelId", NetManager.getChannelId());
            putBody("clientId", "0");
            // The timestamp is taken when the params are created, not when execute sends them.
            putBody("currenTime", String.valueOf(System.currentTimeMillis()));
            putBody("equipmentId", "");
            putBody("version", AppUtils.getVersion());
        }

        /**
         * With common params the result is baseUrl?joined&sign=encoded followed by &urlParams;
         * without them it is baseUrl? followed directly by urlParams. Example with no common
         * params: baseUrl "/x" and urlParams {a=1} give "/x?a=1" if toQueryString yields "a=1",
         * while empty urlParams give "/x?", which is trimmed to "/x". On an exception, whatever
         * was built so far is returned.
         */
        private String buildUrl(Map<String, Object> urlParamsMap) {
            String tmpUrl = "";
            try {
                if (!commonParams.isEmpty()) {
                    tmpUrl = baseUrl  + "?" + ParamUtils.joinParams(true, commonParams) + "&sign=" + AppUtils.encode(getSign());
                } else {
                    tmpUrl = baseUrl + "?";
                }

                String urlCommonParam = ParamUtils.toQueryString(urlParamsMap);
                if (!TextUtils.isEmpty(urlCommonParam)) {
                    if (!commonParams.isEmpty()) {
                        tmpUrl += "&" + urlCommonParam;
                    } else {
                        tmpUrl += urlCommonParam;
                    }
                }
                // Trims the dangling '?' left when neither map adds anything after it.
                int len = tmpUrl.length();
                if ('?' == tmpUrl.charAt(len - 1)) {
                    tmpUrl = tmpUrl.substring(0, len - 1);
                }
                AppLogger.verbose(TAG, "httptask mRequest url:" + tmpUrl);

            } catch (Exception ex) {
                AppLogger.error(TAG, "httptask build mRequest url error:" + ex.toString());
            }
            return tmpUrl;
        }

        /**
         * Scalars listed below and org.json values are stored as they are; other objects go
         * through Gson, with collections and arrays becoming JSONArray and everything else
         * JSONObject. A null value is stored as an empty string. If Gson output does not parse as
         * the chosen type, the catch stores the original object instead: a Boolean serialises to
         * "true", which is not a JSON object, so the Boolean itself is put.
         */
        private void fillJsonBody(JSONObject json) throws JSONException {
            String key;
            Object value;
            Iterator<Map.Entry<String, Object>> iterator = bodyParams.entrySet().iterator();
            Gson gson = new Gson();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                key = entry.getKey();
                value = entry.getValue();
                if (value == null) {
                    value = "";
                }
                if (value instanceof String || value instanceof Integer
                        || value instanceof JSONObject
                        || value instanceof JSONArray
                        || value instanceof Long
                        || value instanceof Float
                        || value instanceof Double) {
                    json.put(key, value);
                } else {
                    try {

                        String mJson = gson.toJson(value);

                        if (value instanceof Collection || value.getClass().isArray()) {
                            json.put(key, new JSONArray(mJson));
                        } else {
                            json.put(key, new JSONObject(mJson));
                        }
                    } catch (Exception ex) {
                        json.put(key, bodyParams.get(key));
                    }
                }
            }
        }

        /**
         * Values become header strings in execute through String.valueOf, so a null value is sent
         * as the text "null".
         */
        public void putExtra(String field, Object value) {
            extraParams.put(field, value);
        }

        public void putBody(String field, Object value) {
            bodyParams.put(field, value);
        }

        /**
         * Common params are written first and body params after them, so a body key overwrites a
         * common key with the same name. An exception stops the filling and the JSON built so far
         * is returned.
         */
        public String toJson() {
            JSONObject json = new JSONObject();
            String key;
            String value;
            Iterator<Map.Entry<String, Object>> iterator;
            try {
                iterator = commonParams.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    key = entry.getKey();
                    value = (String) entry.getValue();
                    json.put(key, commonParams.get(key));
                }

                if (!TextUtils.isEmpty(getSign())) {
                    json.put("sign", commonParams.get(getSign()));
                }
                if (!bodyParams.isEmpty()) {
                    fillJsonBody(json);
                }
            } catch (Exception ex) {
                AppLogger.error(TAG, "json create error:" + ex.toString());
            }
            String jsonString = json.toString();
            // Only the logged copy is masked; the returned body still carries the token.
            AppLogger.verbose(TAG, "post json->" + maskAccessToken(jsonString));
            return jsonString;
        }

        // Hides the access token in a copy of the body before it is logged.
        private String maskAccessToken(String jsonString) {
            try {
                JSONObject copy = new JSONObject(jsonString);
                if (copy.has("accessToken")) {
                    copy.put("accessToken", "***");
                }
                return copy.toString();
            } catch (JSONException ex) {
                // On a parse failure the log gets an empty string rather than the unmasked body.
                return "";
            }
        }

        /**
         * Rebuilt on every call, so the sign is recomputed from the current common params each
         * time.
         */
        public String getUrl() {
            return buildUrl(urlParams);
        }

        /**
         * Signs the joinParams(false, ...) form of the sorted common params, while buildUrl puts
         * the joinParams(true, ...) form in the query and passes this sign through
         * AppUtils.encode.
         */
        public String getSign() {
            if (commonParams.isEmpty()) {
                return "";
            }
            return ParamUtils.sign(ParamUtils.joinParams(false, commonParams));
        }
    }


    /**
     * Params exist before any addParam or addExtra call and capture NetManager's session values at
     * this moment.
     */
    public BaseHttpTask(String url, NetCallback nc) {
        callback = nc;
        params = new RequestParams(url);
        AppUtils.init();
    }

    /**
     * Only these three codes reach the global error listener, and only when one is set; other
     * codes are ignored here. The listener is called on the current thread, not through the
     * handler.
     */
    private void handleErrorCode(int code) {
        if (code == 410 || code == 99999999 || code == 10000401) {
            if (NetManager.getInstance().getErrorListener() != null) {
                ErrorMessage msg = new ErrorMessage();
                msg.updateCodeAndMessage(code);
                NetManager.getInstance().getErrorListener().onApiError(msg);
            }
        }
    }

    /**
     * Subtypes must be tested before their parents: SocketTimeoutException is an
     * InterruptedIOException, so it is caught by the first branch and gets -998, not -995. Types
     * not listed keep the code a new ErrorMessage starts with but still get ex.toString() as the
     * extended message; a null exception leaves msg untouched.
     */
    private void fillError(Exception ex, ErrorMessage msg) {
        if (ex != null) {
            if (ex instanceof UnknownHostException || ex instanceof SocketTimeoutException) {
                msg.updateCodeAndMessage(-998);
            } else if (ex instanceof CharacterCodingException) {
                msg.updateCodeAndMessage(-997);
            } else if (ex instanceof ConnectException) {
                msg.updateCodeAndMessage(-996);
            } else if (ex instanceof InterruptedIOException) {
                msg.updateCodeAndMessage(-995);
            } else if (ex instanceof NoRouteToHostException) {
                msg.updateCodeAndMessage(-994);
            } else if (ex instanceof ProtocolException) {
                msg.updateCodeAndMessage(-993);
            } else if (ex instanceof SSLException) {
                msg.updateCodeAndMessage(-992);
            } else if (ex instanceof UnknownServiceException) {
                msg.updateCodeAndMessage(-991);
            }
            msg.setExtMessage(ex.toString());
        }
    }

    /**
     * A non-null getResult() counts as success and goes to onSuccess; null gives onError with
     * -990. When a handler exists the check runs inside the posted Runnable, so it reads the
     * result as it is when the main thread runs it.
     */
    private void deliverResult() {
        if (NetManager.getInstance().getHandler() != null) {
            NetManager.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (getResult() != null) {
                        callback.onSuccess(getResult());
                    } else {
                        ErrorMessage ee = new ErrorMessage();
                        ee.updateCodeAndMessage(-990);
                        callback.onError(BaseHttpTask.this, ee);
                    }
                }
            });
        } else {
            if (getResult() != null) {
                callback.onSuccess(getResult());
            } else {
                ErrorMessage ee = new ErrorMessage();
                ee.updateCodeAndMessage(-990);
                callback.onError(BaseHttpTask.this, ee);
            }
        }
    }


    /**
     * Header values and body values only take effect if added before execute, which serialises the
     * body and copies the headers.
     */
    public void addExtra(String key, Object value) {
        params.putExtra(key, value);
    }

    public void addParam(String key, Object value) {
        params.putBody(key, value);
    }


    /**
     * Does nothing without a callback. The message is filled on the calling thread, and onError is
     * posted so it runs on the handler's thread.
     */
    public void onException(final Exception ex) {
        if (callback != null) {
            final ErrorMessage msg = new ErrorMessage();

            fillError(ex, msg);
            if (NetManager.getInstance().getHandler() != null) {
                NetManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(BaseHttpTask.this, msg);
                    }
                });
            } else {
                callback.onError(BaseHttpTask.this, msg);
            }
        }
    }

    /**
     * Accepts null, in which case the callback gets a fresh ErrorMessage with nothing copied from
     * a response. The listener check runs even when there is no callback.
     */
    public void onHttpError(Response response) {
        if (response != null) {
            handleErrorCode(response.code());
        }
        if (callback != null) {
            final ErrorMessage msg = new ErrorMessage();

            if (response != null) {
                msg.setErrorCode(response.code());
                msg.setMessage(response.message());
                msg.setExtMessage(response.toString());
            }
            if (NetManager.getInstance().getHandler() != null) {
                NetManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(BaseHttpTask.this, msg);
                    }
                });
            } else {
                callback.onError(BaseHttpTask.this, msg);
            }
        }
    }

    /**
     * For results other than String, reads getRet() by reflection and passes it to
     * handleErrorCode. A missing public getRet, or a return value that is not an Integer (a Long
     * fails the int cast), is only logged, and the result is still delivered.
     */
    public void checkResultCode() {
        try {
            Object result = getResult();
            if (result != null) {
                if (!(result instanceof String)) {
                    Object ret = result.getClass().getMethod("getRet").invoke(result);
                    handleErrorCode((int) ret);
                }
            }
        } catch (Exception ex) {
            AppLogger.error(TAG, "check codee error:" + ex.toString());
        }
        if (callback != null) {
            deliverResult();
        }
    }


    /**
     * Second attempt: evicts every pooled connection, calls HostResolver.refresh for baseUrl, then
     * sends the same Request again; this class does not resend it a third time. evictConnections
     * calls back synchronously, so all of this starts on the caller's thread.
     */
    public void sendRequest(final Request httpRequest, final String baseUrl) {
        try {
            HttpClientUtil.evictConnections(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        HostResolver.refresh(baseUrl);
                        OkHttpClient client = HttpClientUtil.getClient();
                        call = client.newCall(httpRequest);
                        call.enqueue(new Callback() {

                            @Override
                            public void onFailure(Call call, final IOException ex) {
                                onException(ex);
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                // This response is not stored in the response and responseCode
                                // fields, which keep the first attempt's values.
                                if (response.isSuccessful()) {
                                    parseResponse(response);
                                } else {
                                    onHttpError(response);
                                }
                            }
                        });
                    } else {
                        // Eviction failed, so no request is resent; the first attempt's response
                        // goes to onHttpError.
                        onHttpError(response);
                    }

                }
            });
        } catch (Exception ex) {
            onException(ex);
        }


    }

    /**
     * With no network, the callback gets the same error as an UnknownHostException (-998) and no
     * request is built.
     */
    public void execute() {
        if (!NetworkUtils.isNetworkAvailable()) {
            onException(new UnknownHostException());
            if (NetManager.getInstance().getContext() != null) {
                AppUtils.showToast(NetManager.getInstance().getContext(), "当前网络不可用");
            }
            return;
        }
        // Serialises the body now, so params added after this point are not sent.
        requestBody = params.toJson();

        Request.Builder mRequestBuilder = new Request.Builder()
                .url(params.getUrl())
                .post(RequestBody.create(NetConfig.JSON_TYPE, requestBody));
        Iterator<Map.Entry<String, Object>> iter = params.extraParams.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            mRequestBuilder.addHeader(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // addHeader appends, so an "Authorization" extra would be sent alongside this header
        // rather than replaced by it.
        mRequestBuilder.addHeader("Authorization", NetManager.getAccessToken());
        request = mRequestBuilder.build();

        try {
            OkHttpClient client = HttpClientUtil.getClient();
            call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    AppLogger.verbose(TAG, "httptask url:" + request.toString() + " exception: " + e.toString());
                    errorMessage = e.toString();
                    // When NetConfig is enabled, a transport failure is retried once through
                    // sendRequest instead of being reported; when disabled it is reported at once.
                    if (!NetConfig.isEnabled()) {
                        onException(e);
                    } else {
                        sendRequest(request, params.baseUrl);
                    }

                }

                @Override
                public void onResponse(Call call, Response response) {
                    AppLogger.verbose(TAG, "httptask url:" + request.toString() + " response code: " + response.code() + " msg:" + response.message());
                    // Kept so sendRequest's fallback can report this response if eviction fails.
                    BaseHttpTask.this.response = response;
                    responseCode = response.code();
                    if (response.isSuccessful()) {
                        parseResponse(response);
                    } else {
                        // A non-2xx response follows the same retry-or-report rule as a transport
                        // failure.
                        if (!NetConfig.isEnabled()) {
                            onHttpError(response);
                        } else {
                            sendRequest(request, params.baseUrl);

                        }
                    }
                }
            });
        } catch (Exception ex) {
            AppLogger.error(TAG, "httptask:" + ex.toString());
            onException(ex);
        }
    }

    /**
     * Called on OkHttp's callback thread with a successful response, from either the first attempt
     * or sendRequest.
     */
    public abstract void parseResponse(Response response);

    /**
     * deliverResult treats null as failure, and checkResultCode treats a String as having no code
     * to check.
     */
    public abstract <T> T getResult();
}
