/*
 * Holds the code and state pair for an authorization request as two mutable strings; nothing is
 * checked, so either may be null.
 */
package com.velnovio.transport.entity.body;

/**
 * 微信授权 request
 */
public class AuthorizationBody {

    private String code;
    private String state;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
