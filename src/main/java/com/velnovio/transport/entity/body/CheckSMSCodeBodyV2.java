/*
 * Holder that pairs a bind id with an SMS code through plain getters and setters.
 */
package com.velnovio.transport.entity.body;

/**
 * 汇付天下绑卡新增接口 验证码确认接口
 */

public class CheckSMSCodeBodyV2 {

  /**
   * bindId : 0
   * smsCode : 0
   */

  private long bindId;
  /**
   * A String rather than a number, so leading zeros in a code survive.
   */
  private String smsCode;

  public long getBindId() {
    return bindId;
  }

  public String getSmsCode() {
    return smsCode;
  }

  public void setBindId(long bindId) {
    this.bindId = bindId;
  }

  public void setSmsCode(String smsCode) {
    this.smsCode = smsCode;
  }
}
