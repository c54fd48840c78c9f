package com.velnovio.transport.entity;

/**
 * Driver info payload. The permanent address text, code and detail are set independently, and
 * nothing keeps them consistent with one another.
 */
public class InfoUploadBean {

    private long driverId;
    private String permanentAddress;
    private String permanentAddressCode;
    private String permanentAddressDetail;
    /**
     * A long code whose values are not defined in this class. It reads 0 when unset.
     */
    private long politicCountenance;

    public long getDriverId() {
        return driverId;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPermanentAddressCode() {
        return permanentAddressCode;
    }

    public String getPermanentAddressDetail() {
        return permanentAddressDetail;
    }

    public long getPoliticCountenance() {
        return politicCountenance;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPermanentAddressCode(String permanentAddressCode) {
        this.permanentAddressCode = permanentAddressCode;
    }

    public void setPermanentAddressDetail(String permanentAddressDetail) {
        this.permanentAddressDetail = permanentAddressDetail;
    }

    public void setPoliticCountenance(long politicCountenance) {
        this.politicCountenance = politicCountenance;
    }
}
