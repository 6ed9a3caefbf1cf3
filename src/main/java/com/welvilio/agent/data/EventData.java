/*
 * Holds the measurements of one network request as a mutable record: the URL, the connected IP and
 * port, phase timestamps, per-phase durations, body byte counts, header text, protocol, domain,
 * request id, error codes and a message. Nothing is computed inside the class; a caller fills each
 * value through its public setter as the request moves through its phases. Readers use the public
 * getters or toString. Eight values have only private getters, so code outside the class can read
 * them back only through toString. There is no synchronization, so a record written from several
 * threads needs coordination outside the class.
 */
package com.welvilio.agent.data;

import com.welvilio.agent.core.BaseEvent;

/**
 * okhttp3 eventListener
 * @ClassName: EventData
 * @PackageName: com.welvilio.agent.data
 */
public final class EventData extends BaseEvent {

    /**请求url*/
    private String url;
    /**成功连接后的ip*/
    private String targetIp;
    /**成功连接后的端口*/
    private int targetPort;
    /**开始时间*/
    private long startTimeMs;
    /**结束时间*/
    private long endTimeMs;
    /**dns解析开始时间*/
    private long dnsStartMs;
    /**连接开始时间*/
    private long connectStartMs;
    /**安全连接开始时间*/
    private long secureConnectStartMs;
    /**dns解析耗时*/
    private int dnsElapseMs;
    /**连接耗时*/
    private int connElapseMs = 0;
    /**SSL耗时*/
    private int sslElapseMs;
    /**请求耗时*/
    private int requestElapseMs;
    /**响应耗时*/
    private int responseElapseMs;
    /**下载耗时*/
    private int downloadElapseMs;
    /**请求体总字节数*/
    private long requestBodyCount;
    /**响应体总字节数*/
    private long responseBodyCount;
    /**协议类型*/
    private String protocolType;
    /**请求头*/
    private String requestHeader;
    /**响应头*/
    private String responseHeader;
    /**域名*/
    private String domainName;
    /**请求id*/
    private String requestId;
    /**错误码*/
    private int errorId = 0;
    /**子错误码*/
    private int subErrorId = 0;

    /**开始读取请求头时间戳*/
    private long requestHeadersStartMs;
    /**结束请求头时间戳*/
    private long requestHeadersEndMs;
    /**开始读取请求体时间戳*/
    private long requestBodyStartMs;
    /**结束读取请求体时间戳*/
    private long requestBodyEndMs;
    /**开始读取响应头时间戳*/
    private long responseHeadersStartMs;
    /**开始读取响应体时间戳*/
    private long responseBodyStartMs;
    /**
     * Free-form description with no initial value, so it stays null until setMessage is called;
     * toString then prints it as 'null'.
     */
    private String message;

    /**
     * 协议类型
     * @return
     */
    private String getProtocolType() {
        // Private, like the getters for the request and response headers, domain, error id,
        // message, request body start and request body count; code outside the class sees these
        // values only in toString output.
        return protocolType;
    }

    /**
     * 请求头
     * @return
     */
    private String getRequestHeader() {
        return requestHeader;
    }

    /**
     * 响应头
     * @return
     */
    private String getResponseHeader() {
        return responseHeader;
    }

    /**
     * 域名
     * @return
     */
    private String getDomainName() {
        return domainName;
    }

    /**
     * 错误码
     * @return
     */
    private int getErrorId() {
        // Starts at 0, so a record whose error id was never set reads the same as one set to 0.
        return errorId;
    }

    /**
     * 描述
     * @return
     */
    private String getMessage() {
        return message;
    }

    /**
     * 结束读取请求体时间戳
     * @param requestBodyEndMs
     */
    public  final void setRequestBodyEndMs(long requestBodyEndMs) {
        this.requestBodyEndMs = requestBodyEndMs;
    }

    /**
     * 开始读取请求体时间戳
     * @return
     */
    private long  getRequestBodyStartMs(){
        // Private, while getRequestBodyEndMs is public, so outside code can read the end of the
        // request body phase but not its start.
        return requestBodyStartMs;
    }

    /**
     * 请求体总字节数
     * @return
     */
    private  long getRequestBodyCountPrivate(){
        // Private, so the size stored by the public setRequestBodyCount reaches outside code only
        // through toString.
        return requestBodyCount;
    }

    /**
     * 结束读取请求体时间戳
     * @return
     */
    public final long getRequestBodyEndMs() {
        return requestBodyEndMs;
    }

    /**
     * 请求url
     * @return
     */
    public final String getUrl() {
        // Stored independently of domainName; nothing here derives one value from the other.
        return url;
    }

    /**
     * dns解析开始时间
     * @return
     */
    public final long getDnsStartMs() {
        return dnsStartMs;
    }

    /**
     * 连接开始时间
     * @return
     */
    public final long getConnectStartMs() {
        return connectStartMs;
    }

    /**
     * 安全连接开始时间戳
     * @return
     */
    public final long getSecureConnectStartMs() {
        return secureConnectStartMs;
    }

    /**
     * 开始读取请求头时间戳
     * @return
     */
    public final long getRequestHeadersStartMs() {
        return requestHeadersStartMs;
    }

    /**
     * 开始读取响应头时间戳
     * @return
     */
    public final long getResponseHeadersStartMs() {
        return responseHeadersStartMs;
    }

    /**
     * 开始读取响应体时间戳
     * @return
     */
    public final long getResponseBodyStartMs() {
        return responseBodyStartMs;
    }

    /**
     * 成功连接后的ip
     * @return
     */
    public final String getTargetIp() {
        return targetIp;
    }

    /**
     * 成功连接后的端口
     * @return
     */
    public final int getTargetPort() {
        return targetPort;
    }

    /**
     * 开始时间
     * @return
     */
    public final long getStartTimeMs() {
        return startTimeMs;
    }

    /**
     * 结束时间
     * @return
     */
    public final long getEndTimeMs() {
        return endTimeMs;
    }

    /**
     * dns解析耗时
     * @return
     */
    public final int getDnsElapseMs() {
        // Durations are int milliseconds while timestamps are long, and the class does no
        // subtraction, so the caller derives each duration itself; for example, a DNS start at
        // 1000 and an end at 1042 give 42.
        return dnsElapseMs;
    }

    /**
     * 连接耗时
     * @return
     */
    public final int getConnElapseMs() {
        // Explicitly starts at 0, the same as the other duration fields get by default, so a phase
        // that never ran reads as zero rather than as missing.
        return connElapseMs;
    }

    /**
     * ssl耗时
     * @return
     */
    public final int getSslElapseMs() {
        return sslElapseMs;
    }

    /**
     * 请求耗时
     * @return
     */
    public final int getRequestElapseMs() {
        return requestElapseMs;
    }

    /**
     * 响应耗时
     * @return
     */
    public final int getResponseElapseMs() {
        return responseElapseMs;
    }

    /**
     * 下载耗时
     * @return
     */
    public final int getDownloadElapseMs() {
        return downloadElapseMs;
    }

    /**
     * 响应体总字节数
     * @return
     */
    public final long getResponseBodyCount() {
        // Held as a long, so body sizes above Integer.MAX_VALUE bytes still fit.
        return responseBodyCount;
    }

    /**
     * Lists every field declared in this class on one line: string values inside single quotes and
     * numbers bare, with unset strings shown as 'null'. Header text is included verbatim, so the
     * output can be long and can span lines if a header string holds line breaks.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The label before the first brace is the literal shown here, not the class name, so
        // anything that parses this output has to match that literal. The timestamp fields come
        // after the error codes rather than in declaration order.
        String s = builder.append("Ok3EventData{")
                .append("url='")
                .append(url)
                .append('\'')
                .append(", targetIp='")
                .append(targetIp)
                .append('\'')
                .append(", targetPort=")
                .append(targetPort)
                .append(", startTimeMs=")
                .append(startTimeMs)
                .append(", endTimeMs=")
                .append(endTimeMs)
                .append(", dnsElapseMs=")
                .append(dnsElapseMs)
                .append(", connElapseMs=")
                .append(connElapseMs)
                .append(", sslElapseMs=")
                .append(sslElapseMs)
                .append(", requestElapseMs=")
                .append(requestElapseMs)
                .append(", responseElapseMs=")
                .append(responseElapseMs)
                .append(", downloadElapseMs=")
                .append(downloadElapseMs)
                .append(", requestBodyCount=")
                .append(requestBodyCount)
                .append(", responseBodyCount=")
                .append(responseBodyCount)
                .append(", protocolType='")
                .append(protocolType)
                .append('\'')
                .append(", requestHeader='")
                .append(requestHeader)
                .append('\'')
                .append(", responseHeader='")
                .append(responseHeader)
                .append('\'')
                .append(", domainName='")
                .append(domainName)
                .append('\'')
                .append(", requestId='")
                .append(requestId)
                .append('\'')
                .append(", errorId=")
                .append(errorId)
                .append(", subErrorId=")
                .append(subErrorId)
                .append(", dnsStartMs=")
                .append(dnsStartMs)
                .append(", connectStartMs=")
                .append(connectStartMs)
                .append(", secureConnectStartMs=")
                .append(secureConnectStartMs)
                .append(", requestHeadersStartMs=")
                .append(requestHeadersStartMs)
                .append(", requestHeadersEndMs=")
                .append(requestHeadersEndMs)
                .append(", requestBodyStartMs=")
                .append(requestBodyStartMs)
                .append(", requestBodyEndMs=")
                .append(requestBodyEndMs)
                .append(", responseHeadersStartMs=")
                .append(responseHeadersStartMs)
                .append(", responseBodyStartMs=")
                .append(responseBodyStartMs)
                .append(", message='")
                .append(message)
                .append('\'')
                .append('}')
                .toString();

        return s;
    }

    /**
     * 子错误码
     * @return
     */
    public final int getSubErrorId() {
        // Public, unlike the getter for the main error id, so outside code can read the sub error
        // code but not the main one.
        return subErrorId;
    }

    /**
     * 请求id
     * @return
     */
    public final String getRequestId() {
        return requestId;
    }

    /**
     * 结束请求头时间戳
     * @return
     */
    public final long getRequestHeadersEndMs() {
        return requestHeadersEndMs;
    }

    /**
     * 描述
     * @param message
     */
    public final void setMessage(String message) {
        // Overwrites any earlier message; only the last call is kept.
        this.message = message;
    }

    /**
     * 请求url
     * @param url
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * 连接开始时间
     * @param connectStartMs
     */
    public final void setConnectStartMs(long connectStartMs) {
        this.connectStartMs = connectStartMs;
    }

    /**
     * 安全连接开始时间戳
     * @param secureConnectStartMs
     */
    public final void setSecureConnectStartMs(long secureConnectStartMs) {
        this.secureConnectStartMs = secureConnectStartMs;
    }

    /**
     * 开始读取请求头时间戳
     * @param requestHeadersStartMs
     */
    public final void setRequestHeadersStartMs(long requestHeadersStartMs) {
        this.requestHeadersStartMs = requestHeadersStartMs;
    }

    /**
     * 开始读取请求体时间戳
     * @param requestBodyStartMs
     */
    public final void setRequestBodyStartMs(long requestBodyStartMs) {
        this.requestBodyStartMs = requestBodyStartMs;
    }

    /**
     * 开始读取响应头时间戳
     * @param responseHeadersStartMs
     */
    public final void setResponseHeadersStartMs(long responseHeadersStartMs) {
        this.responseHeadersStartMs = responseHeadersStartMs;
    }

    /**
     * 开始读取响应体时间戳
     * @param responseBodyStartMs
     */
    public final void setResponseBodyStartMs(long responseBodyStartMs) {
        this.responseBodyStartMs = responseBodyStartMs;
    }

    /**
     * 开始时间
     * @param startTimeMs
     */
    public final void setStartTimeMs(long startTimeMs) {
        // Timestamps are stored as given, with no check that an end comes after its start.
        this.startTimeMs = startTimeMs;
    }

    /**
     * 结束时间
     * @param endTimeMs
     */
    public final void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    /**
     * 请求体总字节数
     * @param requestBodyCount
     */
    public final void setRequestBodyCount(long requestBodyCount) {
        // Public even though the matching getter is private; the value still appears in toString.
        this.requestBodyCount = requestBodyCount;
    }

    /**
     * 响应体总字节数
     * @param responseBodyCount
     */
    public final void setResponseBodyCount(long responseBodyCount) {
        this.responseBodyCount = responseBodyCount;
    }

    /**
     * 结束请求头时间戳
     * @param requestHeadersEndMs
     */
    public final void setRequestHeadersEndMs(long requestHeadersEndMs) {
        this.requestHeadersEndMs = requestHeadersEndMs;
    }

    /**
     * dns解析开始时间
     * @param dnsStartMs
     */
    public final void setDnsStartMs(long dnsStartMs) {
        this.dnsStartMs = dnsStartMs;
    }

    /**
     * 成功连接后的ip
     * @param targetIp
     */
    public final void setTargetIp(String targetIp) {
        this.targetIp = targetIp;
    }

    /**
     * 连接耗时
     * @param connElapseMs
     */
    public final void setConnElapseMs(int connElapseMs) {
        // Stored as given with no range check, so a negative value computed from swapped
        // timestamps is kept unchanged.
        this.connElapseMs = connElapseMs;
    }

    /**
     * ssl耗时
     * @param sslElapseMs
     */
    public final void setSslElapseMs(int sslElapseMs) {
        this.sslElapseMs = sslElapseMs;
    }

    /**
     * 请求耗时
     * @param requestElapseMs
     */
    public final void setRequestElapseMs(int requestElapseMs) {
        this.requestElapseMs = requestElapseMs;
    }

    /**
     * 响应耗时
     * @param responseElapseMs
     */
    public final void setResponseElapseMs(int responseElapseMs) {
        this.responseElapseMs = responseElapseMs;
    }

    /**
     * 下载耗时
     * @param downloadElapseMs
     */
    public final void setDownloadElapseMs(int downloadElapseMs) {
        this.downloadElapseMs = downloadElapseMs;
    }

    /**
     * 错误码
     * @param errorId
     */
    public final void setErrorId(int errorId) {
        // Keeps the code exactly as passed; 0 is also the initial value.
        this.errorId = errorId;
    }

    /**
     * 子错误码
     * @param subErrorId
     */
    public final void setSubErrorId(int subErrorId) {
        this.subErrorId = subErrorId;
    }

    /**
     * 成功连接后的端口
     * @param targetPort
     */
    public final void setTargetPort(int targetPort) {
        this.targetPort = targetPort;
    }

    /**
     * dns解析耗时
     * @param dnsElapseMs
     */
    public final void setDnsElapseMs(int dnsElapseMs) {
        this.dnsElapseMs = dnsElapseMs;
    }


    /**
     * 协议类型
     * @param protocolType
     */
    public final void setProtocolType(String protocolType) {
        // Stored as free text; the class imposes no format on the protocol name.
        this.protocolType = protocolType;
    }

    /**
     * 请求头
     * @param requestHeader
     */
    public final void setRequestHeader(String requestHeader) {
        // Header text is kept as a single string; nothing here splits it into names and values.
        this.requestHeader = requestHeader;
    }

    /**
     * 响应头
     * @param responseHeader
     */
    public final void setResponseHeader(String responseHeader) {
        this.responseHeader = responseHeader;
    }

    /**
     * 域名
     * @param domainName
     */
    public final void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * 请求id
     * @param requestId
     */
    public final void setRequestId(String requestId) {
        // No format is imposed on the id; it is stored as passed and printed in quotes by
        // toString.
        this.requestId = requestId;
    }


}
