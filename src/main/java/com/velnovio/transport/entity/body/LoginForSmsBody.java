/*
 * Mutable holder for an SMS login: app version, device system, type and version, phone and SMS
 * code. All are Strings with plain getters and setters, and they stay null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 短信登录
 */

public class LoginForSmsBody {

  /**
   * appVersion : 1.0.0
   * deviceSystem : android
   * deviceType : HUAWEI
   * deviceVersion : 26
   * phone :
   * sms :
   */

  private String appVersion;
  private String deviceSystem;
  private String deviceType;
  /**
   * A String even though the sample above shows a number, so the caller converts it, e.g. by
   * passing "26".
   */
  private String deviceVersion;
  private String phone;
  private String sms;

  public String getAppVersion() {
    return appVersion;
  }

  public String getDeviceSystem() {
    return deviceSystem;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getDeviceVersion() {
    return deviceVersion;
  }

  public String getPhone() {
    return phone;
  }

  public String getSms() {
    return sms;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setDeviceSystem(String deviceSystem) {
    this.deviceSystem = deviceSystem;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setDeviceVersion(String deviceVersion) {
    this.deviceVersion = deviceVersion;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setSms(String sms) {
    this.sms = sms;
  }
}
