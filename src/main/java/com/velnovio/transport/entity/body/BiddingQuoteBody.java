/*
 * Mutable holder for a bid quote: the bidding and quote ids, the quoted amount and the vehicle id,
 * each a long with a plain getter and setter.
 */
package com.velnovio.transport.entity.body;

/**
 * 参加竞标接口
 */

public class BiddingQuoteBody {

  /**
   * biddingId : 0
   * biddingQuoteId : 0
   * quoteAmount : 0
   * quoteVehicleId : 0
   */

  private long biddingId;
  private long biddingQuoteId;
  /**
   * A whole-number long, so no fractional part can be carried; an unset amount reads 0, as do the
   * three ids.
   */
  private long quoteAmount;
  private long quoteVehicleId;

  public long getBiddingId() {
    return biddingId;
  }

  public long getBiddingQuoteId() {
    return biddingQuoteId;
  }

  public long getQuoteAmount() {
    return quoteAmount;
  }

  public long getQuoteVehicleId() {
    return quoteVehicleId;
  }

  public void setBiddingId(long biddingId) {
    this.biddingId = biddingId;
  }

  public void setBiddingQuoteId(long biddingQuoteId) {
    this.biddingQuoteId = biddingQuoteId;
  }

  public void setQuoteAmount(long quoteAmount) {
    this.quoteAmount = quoteAmount;
  }

  public void setQuoteVehicleId(long quoteVehicleId) {
    this.quoteVehicleId = quoteVehicleId;
  }
}
