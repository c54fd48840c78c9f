/*
 * Four plain string fields with matching accessors; nothing here checks, persists or expires the
 * tokens.
 */
package com.velnovio.transport.entity;

/**
 * 登录 answer: tokens and the user
 */
public class LoginSucBean {

    private String accessToken;
    private String refreshToken;
    /**
     * userId is a String, so compare it with equals rather than numerically.
     * OneKeyLoginBean.DataBean holds the same four fields but is a separate type, and nothing
     * converts between the two.
     */
    private String userId;
    private String phone;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
