package com.velnovio.transport.entity;

/**
 * Quote summary made of primitive longs. A value that was never set reads as 0 and cannot be told
 * apart from a real zero.
 */
public class GetLastQuoteBean {

    private long biddingQuoteId;
    private long lastQuoteAmount;
    private long quoteCount;
    /**
     * Nothing here enforces that quoteMin is no greater than quoteMax.
     */
    private long quoteMax;
    private long quoteMin;

    public long getBiddingQuoteId() {
        return biddingQuoteId;
    }

    public long getLastQuoteAmount() {
        return lastQuoteAmount;
    }

    public long getQuoteCount() {
        return quoteCount;
    }

    public long getQuoteMax() {
        return quoteMax;
    }

    public long getQuoteMin() {
        return quoteMin;
    }

    public void setBiddingQuoteId(long biddingQuoteId) {
        this.biddingQuoteId = biddingQuoteId;
    }

    public void setLastQuoteAmount(long lastQuoteAmount) {
        this.lastQuoteAmount = lastQuoteAmount;
    }

    public void setQuoteCount(long quoteCount) {
        this.quoteCount = quoteCount;
    }

    public void setQuoteMax(long quoteMax) {
        this.quoteMax = quoteMax;
    }

    public void setQuoteMin(long quoteMin) {
        this.quoteMin = quoteMin;
    }
}
