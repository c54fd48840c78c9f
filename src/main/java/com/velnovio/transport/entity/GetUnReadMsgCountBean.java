package com.velnovio.transport.entity;

import com.google.gson.annotations.SerializedName;

public class GetUnReadMsgCountBean {

    /**
     * Keep the annotation value and the field-name suffix in step when adding a count, for example
     * key "15" with msgCount15. Keys 1 to 9 have no field here. An unset int reads as 0.
     */
    @SerializedName("0")
    private int msgCount0;
    @SerializedName("10")
    private int msgCount10;
    @SerializedName("11")
    private int msgCount11;
    @SerializedName("12")
    private int msgCount12;
    @SerializedName("13")
    private int msgCount13;
    @SerializedName("14")
    private int msgCount14;
    private int unReadCount;

    public int getMsgCount0() {
        return msgCount0;
    }

    public int getMsgCount10() {
        return msgCount10;
    }

    public int getMsgCount11() {
        return msgCount11;
    }

    public int getMsgCount12() {
        return msgCount12;
    }

    public int getMsgCount13() {
        return msgCount13;
    }

    public int getMsgCount14() {
        return msgCount14;
    }

    public void setMsgCount0(int msgCount0) {
        this.msgCount0 = msgCount0;
    }

    public void setMsgCount10(int msgCount10) {
        this.msgCount10 = msgCount10;
    }

    public void setMsgCount11(int msgCount11) {
        this.msgCount11 = msgCount11;
    }

    public void setMsgCount12(int msgCount12) {
        this.msgCount12 = msgCount12;
    }

    public void setMsgCount13(int msgCount13) {
        this.msgCount13 = msgCount13;
    }

    public void setMsgCount14(int msgCount14) {
        this.msgCount14 = msgCount14;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
