/*
 * Gathers the values of one pay order request as plain fields with accessors; nothing here
 * validates amounts, passwords or types.
 */
package com.velnovio.transport.entity.body;

/**
 * 支付下单 request
 */
public class AppPayBody {

    private long biddingId;
    /**
     * clientType and fundPurpose are ints that default to 0 when unset, so an unset value looks
     * the same as 0.
     */
    private int clientType;
    private int fundPurpose;
    private String orderDesc;
    /**
     * A long amount with no unit conversion here; a negative or zero value is stored unchanged.
     */
    private long payAmt;
    /**
     * Kept as a plain String for as long as this object lives; the class neither clears nor
     * encodes it.
     */
    private String payPassword;
    private String payType;

    public long getBiddingId() {
        return biddingId;
    }

    public void setBiddingId(long biddingId) {
        this.biddingId = biddingId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public int getFundPurpose() {
        return fundPurpose;
    }

    public void setFundPurpose(int fundPurpose) {
        this.fundPurpose = fundPurpose;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public long getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(long payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
