/*
 * Carries a one-key login: two tokens, accessToken and token, plus the same four client
 * description strings as the password login. All are plain strings with no checks, null until set.
 */
package com.velnovio.transport.entity.body;

/**
 * 一键登录 request
 */
public class OneKeyLoginBody {

    /**
     * Two separate token fields; each keeps its own value and nothing here checks which is which,
     * so filling them the wrong way round would not be caught.
     */
    private String accessToken;
    private String token;
    private String appVersion;
    private String deviceSystem;
    private String deviceType;
    private String deviceVersion;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
