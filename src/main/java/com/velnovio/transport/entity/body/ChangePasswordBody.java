/*
 * Carries the new login password together with the phone number and SMS code sent with it; all
 * three are plain strings, unchecked and null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 修改登录密码 request
 */
public class ChangePasswordBody {

    private String password;
    private String phone;
    private String sms;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
