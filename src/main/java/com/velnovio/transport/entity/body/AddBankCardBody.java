/*
 * Mutable holder for a bank card entry: card number, bank name and short name, a default flag and
 * a phone number. Values are read and written through plain getters and void setters, with no
 * checks.
 */
package com.velnovio.transport.entity.body;

public class AddBankCardBody {

  private String bankCardNo;
  private String bankName;
  private String bankShort;
  /**
   * Primitive int, so an instance whose flag is never set reads 0.
   */
  private int isDefault;
  private String telephone;

  public String getBankCardNo() {
    return bankCardNo;
  }

  public String getBankName() {
    return bankName;
  }

  public String getBankShort() {
    return bankShort;
  }

  public int getIsDefault() {
    return isDefault;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBankShort(String bankShort) {
    this.bankShort = bankShort;
  }

  public void setIsDefault(int isDefault) {
    this.isDefault = isDefault;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
}
