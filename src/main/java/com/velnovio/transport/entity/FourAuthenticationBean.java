/*
 * Holds two bank name strings and a long status with direct accessors. The strings stay null and
 * the status stays 0 until their setters run.
 */
package com.velnovio.transport.entity;

public class FourAuthenticationBean {

    private String bankName;
    private String bankShort;
    private long status;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankShort() {
        return bankShort;
    }

    public void setBankShort(String bankShort) {
        this.bankShort = bankShort;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
