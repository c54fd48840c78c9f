/*
 * Holds version-check data as plain mutable fields: a version code, two integer update fields, and
 * strings for a message, publish time, a custom parameter and a download address. No logic or
 * validation is present; each getter returns what its setter last stored, and unset fields keep
 * the Java defaults of 0 or null.
 */
package com.velnovio.transport.entity;

/**
 * 版本更新实体类
 */
public class CheckVersionBean {

    private int versionCode;
    /**
     * Both update fields are plain ints; the class gives their values no meaning and checks no
     * range, so callers decide what each value signals.
     */
    private int needUpdate;
    private int updateType;
    private String updateMessage;
    private String publishTime;
    private String customParam;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCustomParam() {
        return customParam;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
