/*
 * Intercepts RPC calls, around a delegate interceptor, to record and report each call. Before a
 * request it creates an HttpRequestInfo with a new id, writes that id into the br_request_id
 * request header, stores the record in pendingEvents under the id and then calls the delegate.
 * After a response or an exception it calls the delegate first. It then reads the id back from the
 * request headers, removes the matching record, fills in the URL, content type, response headers,
 * size and status, and reports it through ReportManager. Every hook returns the delegate's result
 * unchanged.
 */
package com.welvilio.agent.rpc;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.common.rpc.transport.InnerRpcInvokeContext;
import com.welvilio.agent.data.HttpRequestInfo;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.core.ReportManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @ClassName: RpcTracer
 * @PackageName: com.welvilio.agent.rpc
 */
public final class RpcTracer implements RpcInterceptor {

    /**日志TAG*/
    private static final String RPC_TAG = "mpaas_rpc";
    private static final String INTERCEPTOR_TAG = "RpcInterceptor";
    /**
     * Shared by every instance, since it is static; all hooks log through it.
     */
    private static Logger2 logger = LogManager.getLogger();
    /**委托*/
    private RpcInterceptor delegate;
    /**存放HttpRequestInfo数据*/
    private final Map<String, HttpRequestInfo> pendingEvents;

    /**
     * Private, so instances come only from inside the class. The delegate is called without a null
     * check in all three hooks, so a null here leads to a NullPointerException on the first call.
     */
    private RpcTracer(RpcInterceptor optionalInterceptor) {
        delegate = optionalInterceptor;
        // One map is shared by all calls through this interceptor; ConcurrentHashMap lets puts and
        // removes from different threads go ahead without outside locking.
        pendingEvents = new ConcurrentHashMap<String, HttpRequestInfo>();
    }

    @Override
    public boolean preHandle(Object rpcProxy, ThreadLocal<Object> interceptorContext, byte[] actualRequest,
                             Class<?> rpcProxyClass, Method method, Object[] rpcProxyMethodArgs,
                             Annotation rpcValidateParam, ThreadLocal<Map<String, Object>> remoteEventLoggerContextMap) throws RpcException {
        // Public hooks only forward to private handlers with the same arguments.
        return handlePreRequest(rpcProxy, interceptorContext, actualRequest, rpcProxyClass, method,
                rpcProxyMethodArgs, rpcValidateParam, remoteEventLoggerContextMap);
    }

    @Override
    public boolean postHandle(Object rpcProxy, ThreadLocal<Object> interceptorContext, byte[] actualResponse,
                              Class<?> rpcProxyClass, Method method, Object[] rpcProxyMethodArgs,
                              Annotation rpcValidateParam) throws RpcException {
        return handlePostResponse(rpcProxy, interceptorContext, actualResponse, rpcProxyClass, method,
                rpcProxyMethodArgs, rpcValidateParam);
    }

    @Override
    public boolean exceptionHandle(Object rpcProxy, ThreadLocal<Object> interceptorContext, byte[] actualRequest,
                                   Class<?> rpcProxyClass, Method method, Object[] rpcProxyMethodArgs,
                                   RpcException e, Annotation rpcValidateParam) throws RpcException {
        return handleException(rpcProxy, interceptorContext, actualRequest, rpcProxyClass, method,
                rpcProxyMethodArgs, e, rpcValidateParam);
    }

    /**
     * 请求前处理
     * @param rpcProxy RPC代理对象
     * @param interceptorContext 线程本地变量
     * @param actualRequest 请求数据
     * @param rpcProxyClass 代理类
     * @param method 当前方法
     * @param rpcProxyMethodArgs 代理方法参数
     * @param rpcValidateParam 方法注解
     * @param remoteEventLoggerContextMap 扩展参数
     * @return 委托拦截器的返回值
     * @throws RpcException 委托拦截器抛出的异常
     */
    private boolean handlePreRequest(Object rpcProxy, ThreadLocal<Object> interceptorContext, byte[] actualRequest,
                                     Class<?> rpcProxyClass, Method method, Object[] rpcProxyMethodArgs,
                                     Annotation rpcValidateParam, ThreadLocal<Map<String, Object>> remoteEventLoggerContextMap) throws RpcException {
        logger.info("preHandle："+SystemClock.uptimeMillis());
        /**为 HttpRequestInfo赋值*/
        HttpRequestInfo httpRequestInfo = new HttpRequestInfo();
        // The id is the record's prefix, an underscore and the uptime in milliseconds, for example
        // prefix p at uptime 123456 gives p_123456. Two calls started in the same millisecond with
        // the same prefix get the same id, and the second put replaces the first record.
        String requestID = httpRequestInfo.getRequestIdPrefix() + "_" + SystemClock.uptimeMillis();
        httpRequestInfo.setRequestId(requestID);
        logger.info("" + requestID);
        // Casts the proxy's invocation handler to RpcInvocationHandler; if rpcProxy is not a proxy
        // instance, Proxy.getInvocationHandler throws IllegalArgumentException, and a handler of
        // another type throws ClassCastException.
        RpcInvokeContext rpcInvokeContext = ((RpcInvocationHandler) Proxy.getInvocationHandler(rpcProxy))
                .getRpcInvokeContext();

        logger.info("before:"+rpcInvokeContext.getRequestHeaders().toString());
        // Removes any id left in the headers before the new one is added, so the value the later
        // hooks read back belongs to this call.
        rpcInvokeContext.getRequestHeaders().remove("br_request_id");
        logger.info("after:"+rpcInvokeContext.getRequestHeaders().toString());
	     /*
        在请求的头中加入 请求ID 用来传递给服务器
        */
        rpcInvokeContext.addRequestHeader("br_request_id", requestID);

        /**将httpRequestInfo加到pendingEvents中*/
        pendingEvents.put(requestID, httpRequestInfo);
        // The record is stored before the delegate runs, so if delegate.preHandle throws, the
        // entry remains in pendingEvents and nothing in this method removes it.
        boolean flag = delegate.preHandle(rpcProxy, interceptorContext, actualRequest, rpcProxyClass, method, rpcProxyMethodArgs, rpcValidateParam, remoteEventLoggerContextMap);
        logger.info(INTERCEPTOR_TAG + "  requestHeader  :"
                + rpcInvokeContext.getRequestHeaders().toString());
        // The gateway URL exists only on the InnerRpcInvokeContext subtype, so it is logged only
        // after a type check.
        if(rpcInvokeContext instanceof InnerRpcInvokeContext){
            logger.info(((InnerRpcInvokeContext)rpcInvokeContext).gwUrl);
        }
        logger.info(INTERCEPTOR_TAG + "flag:" + flag);
        return flag;

    }

    /**
     *响应返回
     * @param rpcProxy RPC代理对象
     * @param interceptorContext 线程本地变量
     * @param actualResponse 响应数据
     * @param rpcProxyClass 代理类
     * @param method 当前方法
     * @param rpcProxyMethodArgs 代理方法参数
     * @param rpcValidateParam 方法注解
     * @return 委托拦截器的返回值
     * @throws RpcException 委托拦截器抛出的异常
     */
    private boolean handlePostResponse(Object rpcProxy, ThreadLocal<Object> interceptorContext, byte[] actualResponse,
                                       Class<?> rpcProxyClass, Method method, Object[] rpcProxyMethodArgs,
                                       Annotation rpcValidateParam) throws RpcException {
        logger.info("postHandle："+ SystemClock.uptimeMillis());

        // The delegate runs before any recording, and its result is what every return below hands
        // back, including the early return.
        boolean flag = delegate.postHandle(rpcProxy, interceptorContext, actualResponse, rpcProxyClass, method,
                rpcProxyMethodArgs, rpcValidateParam);

        // The context is looked up again from the proxy, because the hooks share no state besides
        // pendingEvents and the request headers.
        RpcInvokeContext rpcInvokeContext = ((RpcInvocationHandler) Proxy
                .getInvocationHandler(rpcProxy)).getRpcInvokeContext();
        if(rpcInvokeContext instanceof InnerRpcInvokeContext){
            logger.info(INTERCEPTOR_TAG + "  response:" + ((InnerRpcInvokeContext)rpcInvokeContext).gwUrl);
        }
        HttpRequestInfo httpRequestInfo = null;

        Map<String, String> requestMap = rpcInvokeContext.getRequestHeaders();
        // The record is found through the header that preHandle wrote. It is taken out of
        // pendingEvents, so entries do not accumulate.
        if (requestMap.containsKey("br_request_id")) {
            String t = requestMap.get("br_request_id");
            if (pendingEvents.containsKey(t)) {
                httpRequestInfo = pendingEvents.remove(t);
            }
        }
        // When no stored record matches, a fresh one is used; it carries no request id, so it is
        // reported without the id assigned in preHandle.
        if (httpRequestInfo == null) {
            logger.info("没有得到对应得请求头数据");
            httpRequestInfo = new HttpRequestInfo();

        }
        // rpcValidateParam is dereferenced here without a null check, after the delegate has
        // already run.
        logger.info(INTERCEPTOR_TAG + "  response:" + rpcValidateParam.annotationType());
        logger.info(rpcValidateParam.toString());
        String mess = rpcValidateParam.toString();
        // A case-sensitive check on the annotation's string form; when it contains exception, the
        // method returns before reporting, and the record already removed from pendingEvents is
        // dropped.
        if (mess.contains("exception")){
            return flag;
        }

        if (rpcInvokeContext instanceof InnerRpcInvokeContext) {
            httpRequestInfo.setUrl(((InnerRpcInvokeContext)rpcInvokeContext).gwUrl );
        }

        Map<String, String> responseHeader = rpcInvokeContext.getResponseHeaders();
        if (responseHeader != null) {
            // Empty or null keys are skipped. Any key whose lower-case form contains content-type
            // matches, and if several do, the one iterated last sets the value.
            for (String key : responseHeader.keySet()) {
                if(!TextUtils.isEmpty(key)){
                    if (key.toLowerCase().contains("content-type")) {
                        httpRequestInfo.setContentType(responseHeader.get(key));
                    }
                }

            }
        }
        if (responseHeader != null) {
            // The whole header map is stored in its toString form, not header by header.
            httpRequestInfo.setResponseHeader(responseHeader.toString());
        }
        if (actualResponse != null) {
            // Records the size of the raw response bytes; the request body count is not set on
            // this path.
            httpRequestInfo.setResponseBodyCount((long) actualResponse.length);
        }
        // The status is set to 200 on every response that gets this far; no real HTTP status code
        // is read.
        httpRequestInfo.setStatusCode(HttpURLConnection.HTTP_OK);
        // The record is marked completed before it is handed to ReportManager.
        httpRequestInfo.markCompleted();
        ReportManager.getInstance().report(httpRequestInfo);
        logger.info(INTERCEPTOR_TAG + "  " + httpRequestInfo.toString());
        return flag;

    }

    /**
     * 异常处理
     * @param rpcProxy RPC代理对象
     * @param interceptorContext 线程本地变量
     * @param actualRequest 请求数据
     * @param rpcProxyClass 代理类
     * @param method 当前方法
     * @param rpcProxyMethodArgs 代理方法参数
     * @param e 异常
     * @param rpcValidateParam 方法注解
     * @return 委托拦截器的返回值
     * @throws RpcException 委托拦截器抛出的异常
     */
    private boolean handleException(Object rpcProxy, ThreadLocal<Object> interceptorContext, byte[] actualRequest,
                                    Class<?> rpcProxyClass, Method method, Object[] rpcProxyMethodArgs,
                                    RpcException e, Annotation rpcValidateParam) throws RpcException {
        logger.info("exceptionHandle："+SystemClock.uptimeMillis());
        // As in the response hook, the delegate runs first, and its result is returned after the
        // record is reported.
        boolean flag = delegate.exceptionHandle(rpcProxy, interceptorContext, actualRequest, rpcProxyClass, method,
                rpcProxyMethodArgs, e, rpcValidateParam);
        RpcInvokeContext rpcInvokeContext = ((RpcInvocationHandler) Proxy
                .getInvocationHandler(rpcProxy)).getRpcInvokeContext();

        logger.info(INTERCEPTOR_TAG + " exception:" + e.toString());
        logger.info(INTERCEPTOR_TAG + " exception message :" + e.getMessage());
        HttpRequestInfo httpRequestInfo = null;

        Map<String, String> requestMap = rpcInvokeContext.getRequestHeaders();
        // Logs the full request headers and the whole pending map, so the log holds every
        // outstanding id at that moment.
        logger.info(INTERCEPTOR_TAG + "requestMap :" + requestMap.toString());
        logger.info(INTERCEPTOR_TAG + "dataMap:" + pendingEvents.toString());
        // The record is looked up the same way as in the response hook, and the entry is again
        // taken out of pendingEvents.
        if (requestMap.containsKey("br_request_id")) {
            String t = requestMap.get("br_request_id");
            if (pendingEvents.containsKey(t)) {
                httpRequestInfo = pendingEvents.remove(t);
            }
        }
        // Same fallback as the response hook: the record is reported without the request id if no
        // stored entry matches.
        if (httpRequestInfo == null) {
            logger.info("没有得到对应得请求头数据");
            httpRequestInfo = new HttpRequestInfo();

        }
        if (rpcInvokeContext instanceof InnerRpcInvokeContext) {
            httpRequestInfo.setUrl(((InnerRpcInvokeContext)rpcInvokeContext).gwUrl );
        }

        Map<String, String> responseHeader = rpcInvokeContext
                .getResponseHeaders();
        if (responseHeader != null) {
            for (String key : responseHeader.keySet()) {
                if(!TextUtils.isEmpty(key)){
                    if (key.toLowerCase().contains("content-type")) {
                        httpRequestInfo.setContentType(responseHeader.get(key));
                    }
                }
            }
        }
        if (responseHeader != null) {
            httpRequestInfo.setResponseHeader(responseHeader.toString());
        }
        // On this path the request bytes are counted, into the request body count, and no response
        // size is recorded.
        if (actualRequest != null) {
            httpRequestInfo.setRequestBodyCount((long) actualRequest.length);
        }
        httpRequestInfo.setErrorMessage(e.toString());
        // Status 0, together with the error message taken from e.toString, marks the record as
        // failed.
        httpRequestInfo.setStatusCode(0);

        httpRequestInfo.markCompleted();
        ReportManager.getInstance().report(httpRequestInfo);
        logger.info(INTERCEPTOR_TAG + "  exception :" + httpRequestInfo.toString());
        // The exception's own code is only logged and is not stored in the record.
        logger.info(INTERCEPTOR_TAG + "  exception:" + e.getCode());
        return flag;
    }

}
