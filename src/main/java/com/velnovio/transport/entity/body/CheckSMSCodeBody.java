/*
 * Holder for an ID card number, bank card number, card holder name and SMS code. Each setter
 * returns this, so calls can be chained, e.g. new CheckSMSCodeBody().setIdCardNo(a).setSmsCode(b).
 */
package com.velnovio.transport.entity.body;

/**
 * 对接中包平台汇付天下 确认绑卡 接口
 */

public class CheckSMSCodeBody {

  /**
   * idCardNo : dsfawer123123xx
   * bankCardNo : 315645751156ff
   * bankCardName : rtyrtywsftresdf
   * smsCode :
   */

  private String idCardNo;
  private String bankCardNo;
  private String bankCardName;
  private String smsCode;

  public String getBankCardName() {
    return bankCardName;
  }

  public String getBankCardNo() {
    return bankCardNo;
  }

  public String getIdCardNo() {
    return idCardNo;
  }

  public String getSmsCode() {
    return smsCode;
  }

  public CheckSMSCodeBody setBankCardName(String bankCardName) {
    this.bankCardName = bankCardName;
    return this;
  }

  public CheckSMSCodeBody setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
    return this;
  }

  public CheckSMSCodeBody setIdCardNo(String idCardNo) {
    this.idCardNo = idCardNo;
    return this;
  }

  public CheckSMSCodeBody setSmsCode(String smsCode) {
    this.smsCode = smsCode;
    return this;
  }

  /**
   * Prints every field inside single quotes; a field never set appears as 'null', because string
   * concatenation turns a null reference into that text.
   */
  @Override public String toString() {
    return "CheckSMSCodeBody{"
        + "idCardNo='"
        + idCardNo
        + '\''
        + ", bankCardNo='"
        + bankCardNo
        + '\''
        + ", bankCardName='"
        + bankCardName
        + '\''
        + ", smsCode='"
        + smsCode
        + '\''
        + '}';
  }
}
