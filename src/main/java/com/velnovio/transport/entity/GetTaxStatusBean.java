/*
 * Holds three values of one status record: an int status, a long id and a long remark value, all
 * zero until set and never checked.
 */
package com.velnovio.transport.entity;

/**
 * 完税证明状态
 */
public class GetTaxStatusBean {

    private int auditStatus;
    private long id;
    private long licenseAuditRemark;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLicenseAuditRemark() {
        return licenseAuditRemark;
    }

    public void setLicenseAuditRemark(long licenseAuditRemark) {
        this.licenseAuditRemark = licenseAuditRemark;
    }
}
