/*
 * Mutable holder for a bind id and a telephone number; bindId reads 0 and telephone reads null
 * until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 汇付天下绑卡新增接口（获取验证码）
 */

public class GetVerificationCodeBodyV2 {

  /**
   * bindId : 0
   * telephone :
   */

  private long bindId;
  private String telephone;

  public long getBindId() {
    return bindId;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setBindId(long bindId) {
    this.bindId = bindId;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
}
