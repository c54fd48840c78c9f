/*
 * Wraps the single login password string to set; it stays null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 设置登录密码 request
 */
public class InitPwdBody {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
