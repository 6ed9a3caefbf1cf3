/*
 * Holds a message count together with an integer message type, with plain getters and setters.
 */
package com.dorsario.yunqi.data.bean.reponse;

public class MsgCountBean {
    private int msgCount;

    private int msgType;

    public int getMsgCount() {
        return msgCount;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
