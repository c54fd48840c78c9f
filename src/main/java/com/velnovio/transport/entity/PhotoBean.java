/*
 * Records a photo through both a camera image path string and an android.net.Uri, plus an int
 * type. The accessors drop the fields' m prefix, and nothing keeps the path and the Uri consistent
 * with each other.
 */
package com.velnovio.transport.entity;

import android.net.Uri;

public class PhotoBean {
    private String mCameraImagePath;
    private Uri mUri;
    private int type;

    public String getCameraImagePath() {
        return mCameraImagePath;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return mUri;
    }

    public void setCameraImagePath(String mCameraImagePath) {
        this.mCameraImagePath = mCameraImagePath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(Uri mUri) {
        this.mUri = mUri;
    }
}
