/*
 * Holder for a bank name, card number, default flag and identity card number. Each setter returns
 * this, so calls chain, e.g. new ConfirmAddBankCardBody().setBankName(n).setIsDefault(2).
 */
package com.velnovio.transport.entity.body;

/**
 * 确认添加
 */

public class ConfirmAddBankCardBody {

  /**
   * bankName : dsaser234dasfd
   * bankCardNo : dsaxxd
   * isDefault : 2
   * identityCard : wsd123d
   */

  private String bankName;
  private String bankCardNo;
  /**
   * An int that reads 0 until set.
   */
  private int isDefault;
  private String identityCard;

  public String getBankCardNo() {
    return bankCardNo;
  }

  public String getBankName() {
    return bankName;
  }

  public String getIdentityCard() {
    return identityCard;
  }

  public int getIsDefault() {
    return isDefault;
  }

  public ConfirmAddBankCardBody setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
    return this;
  }

  public ConfirmAddBankCardBody setBankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

  public ConfirmAddBankCardBody setIdentityCard(String identityCard) {
    this.identityCard = identityCard;
    return this;
  }

  public ConfirmAddBankCardBody setIsDefault(int isDefault) {
    this.isDefault = isDefault;
    return this;
  }

  /**
   * Quotes the three String fields but prints isDefault bare, since it is an int; a String never
   * set shows as 'null'.
   */
  @Override public String toString() {
    return "ConfirmAddBankCardBody{"
        + "bankName='"
        + bankName
        + '\''
        + ", bankCardNo='"
        + bankCardNo
        + '\''
        + ", isDefault="
        + isDefault
        + ", identityCard='"
        + identityCard
        + '\''
        + '}';
  }
}
