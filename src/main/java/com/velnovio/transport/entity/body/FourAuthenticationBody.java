/*
 * Mutable holder for a bank card number and a telephone number, with plain getters and setters.
 * Both are Strings left null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 四要素认证接口参数
 */
public class FourAuthenticationBody {
  private String bankCardNo;
  private String telephone;

  public String getBankCardNo() {
    return bankCardNo;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
}
