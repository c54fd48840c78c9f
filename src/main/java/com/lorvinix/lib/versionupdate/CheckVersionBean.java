package com.lorvinix.lib.versionupdate;

import java.io.Serializable;

/**
 * The reply of the version check: whether an update is needed (needUpdate 1), its kind
 * (updateType 2 is forced), the new version code, its message and download URL.
 */
public class CheckVersionBean implements Serializable {
    private int needUpdate;
    private int updateType;
    private int versionCode;
    private String updateMessage;
    private String downloadUrl;

    public int getNeedUpdate() {
        return needUpdate;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
