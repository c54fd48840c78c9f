/*
 * Event object carrying an authorization code and state together, both set by the constructor; it
 * has the same pair of fields as AuthorizationBody, so one can fill the other.
 */
package com.velnovio.transport.entity.event;

/**
 * RxBus event: WeChat authorization result
 */
public class WxAuthEvent {

    private String code;
    private String state;

    public WxAuthEvent(String code, String state) {
        this.code = code;
        this.state = state;
    }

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
