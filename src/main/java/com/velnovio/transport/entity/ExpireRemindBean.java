/*
 * Stores six upload-status codes as longs and reports them through getters that replace an unset
 * value. Each getter returns 10 whenever its field is 0, which is also the default before any
 * setter runs, so a caller can never read 0 back.
 */
package com.velnovio.transport.entity;

public class ExpireRemindBean {
    private long drivingAuthStatus;	//驾驶证信息上传情况
    private long idCardAuthStatus;	//身份证信息上传情况
    private long qcAuthStatus;	//从业资格证信息上传情况
    private long xkAuthStatus;	//许可证信息上传情况
    private long xszAuthStatus;	//行驶证信息上传情况
    private long yszAuthStatus;	//运输证信息上传情况


    /**
     * Example: a fresh bean returns 10; after setDrivingAuthStatus(3) it returns 3; after
     * setDrivingAuthStatus(0) it returns 10 again.
     */
    public long getDrivingAuthStatus() {
        return drivingAuthStatus == 0?10:drivingAuthStatus;
    }

    public long getIdCardAuthStatus() {
        return idCardAuthStatus == 0?10:idCardAuthStatus;
    }

    public long getQcAuthStatus() {
        return qcAuthStatus == 0?10:qcAuthStatus;
    }

    public long getXkAuthStatus() {
        return xkAuthStatus == 0?10:xkAuthStatus;
    }

    public long getXszAuthStatus() {
        return xszAuthStatus == 0?10:xszAuthStatus;
    }

    public long getYszAuthStatus() {
        return yszAuthStatus == 0?10:yszAuthStatus;
    }

    public void setDrivingAuthStatus(long drivingAuthStatus) {
        this.drivingAuthStatus = drivingAuthStatus;
    }

    public void setIdCardAuthStatus(long idCardAuthStatus) {
        this.idCardAuthStatus = idCardAuthStatus;
    }

    public void setQcAuthStatus(long qcAuthStatus) {
        this.qcAuthStatus = qcAuthStatus;
    }

    public void setXkAuthStatus(long xkAuthStatus) {
        this.xkAuthStatus = xkAuthStatus;
    }

    public void setXsjAuthStatus(long xszAuthStatus) {
        this.xszAuthStatus = xszAuthStatus;
    }

    public void setYszAuthStatus(long yszAuthStatus) {
        this.yszAuthStatus = yszAuthStatus;
    }

}
