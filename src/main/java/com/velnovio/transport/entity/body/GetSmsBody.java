/*
 * Mutable holder for a phone number plus the randstr and ticket Strings, passed through plain
 * getters and setters with no checks. Each field is null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 获取短信验证码接口请求参数
 */

public class GetSmsBody {

  private String phone;
  private String randstr;//随机字串
  private String ticket;//腾讯验证返回的ticket

  public String getPhone() {
    return phone;
  }

  public String getRandstr() {
    return randstr;
  }

  public String getTicket() {
    return ticket;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setRandstr(String randstr) {
    this.randstr = randstr;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }
}
