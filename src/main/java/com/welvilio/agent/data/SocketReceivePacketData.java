/*
 * Carries the result of one receive: the byte count, the end time and a flag. The public
 * constructor sets all three, and the setters are private, so outside code can only read the
 * values after construction.
 */
package com.welvilio.agent.data;

/**
 * @ClassName: SocketReceivePacketData
 * @PackageName: com.welvilio.agent.data
 */
public final class SocketReceivePacketData {
    /**本次recvPacket读取的总字节数*/
    private int receiveByte;
    /**本次recvPacket结束的时间*/
    private long receiveEndTimeMs;
    /**标记是否发生了粘包*/
    private boolean flag;

    /**
     * Stores the three arguments as given, with no check on the byte count or the time; a negative
     * or zero count is kept unchanged.
     */
    public SocketReceivePacketData(int receiveByte,long receiveEndTimeMs,boolean flag){

        this.receiveByte = receiveByte;
        this.receiveEndTimeMs = receiveEndTimeMs;
        this.flag = flag;
    }

    /**
     * 本次recvPacket读取的总字节数
     * @return
     */
    public final int getReceiveByte() {
        return receiveByte;
    }

    /**
     * 本次recvPacket结束的时间
     * @return
     */
    public final long getReceiveEndTimeMs() {
        return receiveEndTimeMs;
    }

    /**
     * 标记是否发生了粘包
     * @return
     */
    public final boolean getFlag() {
        // Named getFlag rather than isFlag; it returns the boolean passed to the constructor.
        return flag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Builds a single line with the byte count, the end time and the flag, in that order.
        String s = builder.append("SocketReceivePacketData{")
                .append("receiveByte=")
                .append(receiveByte)
                .append(", receiveEndTimeMs=")
                .append(receiveEndTimeMs)
                .append(", flag=")
                .append(flag)
                .append('}')
                .toString();

        return s;
    }

    /**
     * 本次recvPacket读取的总字节数
     * @param receiveByte
     */
    private void setReceiveByte(int receiveByte) {
        // Private and not called inside the class, so the value set by the constructor is the one
        // the getter returns.
        this.receiveByte = receiveByte;
    }

    /**
     * 本次recvPacket结束的时间
     * @param receiveEndTimeMs
     */
    private void setReceiveEndTimeMs(long receiveEndTimeMs) {
        this.receiveEndTimeMs = receiveEndTimeMs;
    }

    /**
     * 标记是否发生了粘包
     * @param flag
     */
    private void setFlag(boolean flag) {
        this.flag = flag;
    }
}
