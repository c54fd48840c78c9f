/*
 * Carries a password login: username and password plus four strings describing the app version and
 * the device's system, type and version. All six are plain strings, null until set, and travel
 * together in one request.
 */
package com.velnovio.transport.entity.body;

/**
 * 密码登录 request
 */
public class LoginByPasswordBody {

    private String username;
    private String password;
    /**
     * The four client fields from here on appear with the same names in OneKeyLoginBody, so both
     * login requests describe the client the same way.
     */
    private String appVersion;
    private String deviceSystem;
    private String deviceType;
    private String deviceVersion;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
