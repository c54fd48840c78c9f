/*
 * Mutable holder for a bank card number and a verifyType code, with plain getters and setters.
 */
package com.velnovio.transport.entity.body;

/**
 * 查询银行信息，包括是否可认证认
 */

public class GetBankNameBody {

  /**
   * bankCardNo : 34134139257352394857204825xx
   * verifyType : 11
   */

  private String bankCardNo;
  /**
   * A long that reads 0 until set.
   */
  private long verifyType;

  public String getBankCardNo() {
    return bankCardNo;
  }

  public long getVerifyType() {
    return verifyType;
  }

  public void setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
  }

  public void setVerifyType(long verifyType) {
    this.verifyType = verifyType;
  }
}
