/*
 * Requests a withdrawal to a bank card number, authorised by the payment password, with the amount
 * and a user type as ints.
 */
package com.velnovio.transport.entity.body;

/**
 * 提现 request
 */
public class WithdrawDepositBody {

    private String bankCardNo;
    /**
     * The amount is a whole int, not a decimal, so fractions of its unit cannot be expressed here.
     */
    private int cashAmt;
    private String payPassword;
    private int userType;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public int getCashAmt() {
        return cashAmt;
    }

    public void setCashAmt(int cashAmt) {
        this.cashAmt = cashAmt;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
