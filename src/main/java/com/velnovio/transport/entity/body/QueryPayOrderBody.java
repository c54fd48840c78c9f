/*
 * Holds three string fields, payChannel, tranOrderNo and tranSeqNo, each with a plain getter and
 * setter; every field starts null and changes only through its setter.
 */
package com.velnovio.transport.entity.body;

public class QueryPayOrderBody {
    private String payChannel;
    private String tranOrderNo;
    private String tranSeqNo;
    public String getPayChannel() {
        return payChannel;
    }

    public String getTranOrderNo() {
        return tranOrderNo;
    }

    public String getTranSeqNo() {
        return tranSeqNo;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setTranOrderNo(String tranOrderNo) {
        this.tranOrderNo = tranOrderNo;
    }

    public void setTranSeqNo(String tranSeqNo) {
        this.tranSeqNo = tranSeqNo;
    }
}
