/*
 * Wraps the single old payment password string to be verified; it is null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 校验支付密码 request
 */
public class CheckOldPwdBody {

    private String oldPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
