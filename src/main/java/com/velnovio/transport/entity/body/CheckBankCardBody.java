/*
 * Bundles a bank card number with the holder's ID card number and name for a card check; the three
 * strings are stored and returned unchanged, with no format checks.
 */
package com.velnovio.transport.entity.body;

/**
 * 银行卡校验 request
 */
public class CheckBankCardBody {

    private String bankCardNo;
    private String idCardNo;
    private String userName;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
