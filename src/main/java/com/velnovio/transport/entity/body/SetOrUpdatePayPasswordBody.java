/*
 * Carries a payment password change: the new password, the old one, and an int isForgetPwd flag.
 * The flag reads 0 until set; the two strings stay null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 设置支付密码 request
 */
public class SetOrUpdatePayPasswordBody {

    private int isForgetPwd;
    private String newPassword;
    private String oldPassword;

    public int getIsForgetPwd() {
        return isForgetPwd;
    }

    public void setIsForgetPwd(int isForgetPwd) {
        this.isForgetPwd = isForgetPwd;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
