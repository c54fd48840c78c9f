/*
 * Mutable holder for an order number and a close channel, with plain getters and setters and no
 * checks. Both are Strings that stay null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 交易查询/关闭Request
 */

public class ClosePayOrderBody {

  /**
   * closeChannel : APP
   * orderNo : fastpay_1231233
   */

  private String closeChannel;
  private String orderNo;

  public String getCloseChannel() {
    return closeChannel;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setCloseChannel(String closeChannel) {
    this.closeChannel = closeChannel;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }
}
