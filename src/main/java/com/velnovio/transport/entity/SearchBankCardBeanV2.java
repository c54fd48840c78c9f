/*
 * Holds one bank card with plain fields and accessors, and implements Serializable so Java object
 * streams can write it.
 */
package com.velnovio.transport.entity;

import java.io.Serializable;

/**
 * 银行卡 (新)
 */
public class SearchBankCardBeanV2 implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding or
     * removing a field changes that value, and previously serialized forms can then no longer be
     * read.
     */
    private String bankCode;
    private String bankName;
    private String bankNo;
    private int bindEjzb;
    private String id;
    /**
     * An int flag, not a boolean; this class does not restrict its values.
     */
    private int isDefault;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public int getBindEjzb() {
        return bindEjzb;
    }

    public void setBindEjzb(int bindEjzb) {
        this.bindEjzb = bindEjzb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
