/*
 * Holds one socket connection's details: descriptor, remote and local endpoints, process and
 * thread ids, connect and DNS start and end times, DNS results and separate error codes for
 * connecting and for DNS. The constructor and every getter and setter are private; toString is the
 * only public member. Within the shown code, values therefore enter only through the constructor
 * and leave only as the text built by toString.
 */
package com.welvilio.agent.data;

/**
 * @ClassName: SocketConnectData
 * @PackageName: com.welvilio.agent.data
 */
public final class SocketConnectData {

    /**
     * socket文件描述符
     */
    private int sockfd;
    /**
     * 成功连接远端主机IP
     */
    private String remoteIp;
    /**
     * 成功连接远端主机port
     */
    private int remotePort;
    /**
     * 本地连接ip
     */
    private String localIp;
    /**
     * 本地连接port
     */
    private int localPort;
    /**
     * 连接错误码
     */
    private int connErrCode;
    /**
     * 进程ID
     */
    private int pid;
    /**
     * 线程ID
     */
    private int connTid;
    /**
     * 连接开始时间
     */
    private long connStartTimeUs;
    /**
     * 连接结束时间
     */
    private long connEndTimeUs;
    /**
     * DNS解析开始时间
     */
    private long dnsStartTimeUs;
    /**
     * DNS解析结束时间
     */
    private long dnsEndTimeUs;
    /**
     * DNS解析的IP列表
     */
    private String dnsIps;
    /**
     * DNS解析的主机名
     */
    private String hostname;
    /**
     * DNS解析的CNames列表
     */
    private String cNames;
    /**
     * DNS解析错误码
     */
    private int dnsErrCode;

    /**
     * Copies each of the sixteen arguments into the field of the same position. Several int and
     * long parameters sit next to each other, so passing, for example, the connect end time where
     * the start belongs still compiles and is stored silently. The parameters remoteIP and localIP
     * fill the fields remoteIp and localIp.
     */
    private SocketConnectData(int sockfd, String remoteIP, int remotePort, String localIP, int localPort, int connErrCode, int pid, int connTid, long connStartTimeUs, long connEndTimeUs, long dnsStartTimeUs, long dnsEndTimeUs, String dnsIps, String hostname, String cNames, int dnsErrCode) {
        this.sockfd = sockfd;
        this.remoteIp = remoteIP;
        this.remotePort = remotePort;
        this.localIp = localIP;
        this.localPort = localPort;
        this.connErrCode = connErrCode;
        this.pid = pid;
        this.connTid = connTid;
        this.connStartTimeUs = connStartTimeUs;
        this.connEndTimeUs = connEndTimeUs;
        this.dnsStartTimeUs = dnsStartTimeUs;
        this.dnsEndTimeUs = dnsEndTimeUs;
        this.dnsIps = dnsIps;
        this.hostname = hostname;
        this.cNames = cNames;
        this.dnsErrCode = dnsErrCode;
    }

    /**
     * socket文件描述符
     *
     * @return
     */
    private int getSockfd() {
        // Private, like every other accessor here, so it can be called only from inside the class.
        return sockfd;
    }

    /**
     * 远程ip
     *
     * @return
     */
    private String getRemoteIp() {
        return remoteIp;
    }

    /**
     * 远程端口
     *
     * @return
     */
    private int getRemotePort() {
        return remotePort;
    }

    /**
     * 本地ip
     *
     * @return
     */
    private String getLocalIp() {
        return localIp;
    }

    /**
     * 本地端口
     *
     * @return
     */
    private int getLocalPort() {
        return localPort;
    }

    /**
     * 连接错误码
     *
     * @return
     */
    private int getConnErrCode() {
        return connErrCode;
    }

    /**
     * 进程id
     *
     * @return
     */
    private int getPid() {
        return pid;
    }

    /**
     * 线程id
     *
     * @return
     */
    private int getConnTid() {
        return connTid;
    }

    /**
     * 连接开始时间
     *
     * @return
     */
    private long getConnStartTimeUs() {
        // No duration field is kept; a duration comes from the start and end pair, for example
        // 5000 and 5300 give 300 in the same unit as the fields.
        return connStartTimeUs;
    }

    /**
     * 连接结束时间
     *
     * @return
     */
    private long getConnEndTimeUs() {
        return connEndTimeUs;
    }

    /**
     * DNS解析开始时间
     *
     * @return
     */
    private long getDnsStartTimeUs() {
        return dnsStartTimeUs;
    }

    /**
     * DNS解析结束时间
     *
     * @return
     */
    private long getDnsEndTimeUs() {
        return dnsEndTimeUs;
    }

    /**
     * DNS解析的IP列表
     *
     * @return
     */
    private String getDnsIps() {
        // The IP list is held as one string; nothing here splits or checks its format.
        return dnsIps;
    }

    /**
     * DNS解析的主机名
     *
     * @return
     */
    private String getHostname() {
        return hostname;
    }

    /**
     * DNS解析的CNames列表
     *
     * @return
     */
    private String getCNames() {
        // Like dnsIps, this is a single string; the class does not parse it.
        return cNames;
    }

    /**
     * dns解析错误码
     *
     * @return
     */
    private int getDnsErrCode() {
        // Kept apart from connErrCode, so a DNS failure and a connect failure are recorded
        // independently in the same record.
        return dnsErrCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Uses the label SoData and the keys remoteIP and localIP, which differ from the field
        // names remoteIp and localIp. String fields are quoted, and unset ones print as 'null'.
        String s = builder.append("SoData{").append("sockfd=").append(sockfd).append(", remoteIP='").append(remoteIp)
                .append('\'').append(", remotePort=").append(remotePort).append(", localIP='").append(localIp)
                .append('\'').append(", localPort=").append(localPort).append(", connErrCode=").append(connErrCode)
                .append(", pid=").append(pid).append(", connTid=").append(connTid).append(", connStartTimeUs=").append(connStartTimeUs)
                .append(", connEndTimeUs=").append(connEndTimeUs).append(", dnsStartTimeUs=").append(dnsStartTimeUs)
                .append(", dnsEndTimeUs=").append(dnsEndTimeUs).append(", dnsIps='").append(dnsIps).append('\'')
                .append(", hostname='").append(hostname).append('\'').append(", cNames='").append(cNames).append('\'')
                .append(", dnsErrCode=").append(dnsErrCode).append('}').toString();
        return s;
    }

    /**
     * socket文件描述符
     *
     * @param sockfd
     */
    private void setSockfd(int sockfd) {
        this.sockfd = sockfd;
    }

    /**
     * 远程端口
     *
     * @param remotePort
     */
    private void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    /**
     * 本地端口
     *
     * @param localPort
     */
    private void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    /**
     * 连接错误码
     *
     * @param connErrCode
     */
    private void setConnErrCode(int connErrCode) {
        this.connErrCode = connErrCode;
    }

    /**
     * 进程id
     *
     * @param pid
     */
    private void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * 线程id
     *
     * @param connTid
     */
    private void setConnTid(int connTid) {
        this.connTid = connTid;
    }

    /**
     * dns解析错误码
     *
     * @param dnsErrCode
     */
    private void setDnsErrCode(int dnsErrCode) {
        this.dnsErrCode = dnsErrCode;
    }

    /**
     * 远程ip
     *
     * @param remoteIP
     */
    private void setRemoteIp(String remoteIP) {
        this.remoteIp = remoteIP;
    }

    /**
     * 本地ip
     *
     * @param localIP
     */
    private void setLocalIp(String localIP) {
        this.localIp = localIP;
    }

    /**
     * DNS解析开始时间
     *
     * @param dnsStartTimeUs
     */
    private void setDnsStartTimeUs(long dnsStartTimeUs) {
        this.dnsStartTimeUs = dnsStartTimeUs;
    }

    /**
     * DNS解析结束时间
     *
     * @param dnsEndTimeUs
     */
    private void setDnsEndTimeUs(long dnsEndTimeUs) {
        this.dnsEndTimeUs = dnsEndTimeUs;
    }

    /**
     * DNS解析的CNames列表
     *
     * @param CNames
     */
    private void setCNames(String CNames) {
        // The parameter CNames, with a capital C, writes the field cNames.
        this.cNames = CNames;
    }

    /**
     * 连接开始时间
     *
     * @param connStartTimeUs
     */
    private void setConnStartTimeUs(long connStartTimeUs) {
        this.connStartTimeUs = connStartTimeUs;
    }

    /**
     * 连接结束时间
     *
     * @param connEndTimeUs
     */
    private void setConnEndTimeUs(long connEndTimeUs) {
        this.connEndTimeUs = connEndTimeUs;
    }

    /**
     * DNS解析的IP列表
     *
     * @param dnsIps
     */
    private void setDnsIps(String dnsIps) {
        this.dnsIps = dnsIps;
    }

    /**
     * DNS解析的主机名
     *
     * @param hostname
     */
    private void setHostname(String hostname) {
        this.hostname = hostname;
    }
}
