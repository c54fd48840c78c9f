/*
 * Holder for an ID card number, bank card number, holder name, isTransport flag and user phone.
 * Its setters return this, so they chain, e.g. new
 * GetVerificationCodeBody().setIdCardNo(a).setIsTransport("Y").
 */
package com.velnovio.transport.entity.body;

/**
 * 对接中包平台汇付天下 获取验证码 接口
 */

public class GetVerificationCodeBody {

  /**
   * idCardNo : dsfawer123123xx
   * bankCardNo : 315645751156ff
   * bankCardName : rtyrtywsftresdf
   * isTransport : Y
   * userPhone :
   */

  private String idCardNo;
  private String bankCardNo;
  private String bankCardName;
  /**
   * A String flag rather than a boolean, so any text can be set; the sample value is "Y".
   */
  private String isTransport;
  private String userPhone;

  public String getBankCardName() {
    return bankCardName;
  }

  public String getBankCardNo() {
    return bankCardNo;
  }

  public String getIdCardNo() {
    return idCardNo;
  }

  public String getIsTransport() {
    return isTransport;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public GetVerificationCodeBody setBankCardName(String bankCardName) {
    this.bankCardName = bankCardName;
    return this;
  }

  public GetVerificationCodeBody setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
    return this;
  }

  public GetVerificationCodeBody setIdCardNo(String idCardNo) {
    this.idCardNo = idCardNo;
    return this;
  }

  public GetVerificationCodeBody setIsTransport(String isTransport) {
    this.isTransport = isTransport;
    return this;
  }

  public GetVerificationCodeBody setUserPhone(String userPhone) {
    this.userPhone = userPhone;
    return this;
  }

  /**
   * Quotes every field in declaration order; a field never set shows as 'null', because
   * concatenating a null reference yields that text.
   */
  @Override public String toString() {
    return "GetVerificationCodeBody{"
        + "idCardNo='"
        + idCardNo
        + '\''
        + ", bankCardNo='"
        + bankCardNo
        + '\''
        + ", bankCardName='"
        + bankCardName
        + '\''
        + ", isTransport='"
        + isTransport
        + '\''
        + ", userPhone='"
        + userPhone
        + '\''
        + '}';
  }
}
