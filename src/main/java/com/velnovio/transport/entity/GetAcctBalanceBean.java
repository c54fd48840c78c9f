/*
 * Holds balance figures for one user as whole-number longs, plus a bondAmt and a userId, each
 * exposed through plain accessors. Because every amount is a long, no fractional part can be
 * stored, and unset fields read as 0.
 */
package com.velnovio.transport.entity;

public class GetAcctBalanceBean {
    private long balanceDueCent;		//应收账单
    private long balanceFrozenCent;	//冻结金额
    private long balanceUsableCent;	//可用余额
    private long balanceWithdrawableCent;	//可提现余额
    /**
     * Unlike the other amounts this one has no Cent suffix, and no code here converts between it
     * and the cent fields.
     */
    private long bondAmt;
    private long userId;

    public long getBalanceDueCent() {
        return balanceDueCent;
    }

    public long getBalanceFrozenCent() {
        return balanceFrozenCent;
    }

    public long getBalanceUsableCent() {
        return balanceUsableCent;
    }

    public long getBalanceWithdrawableCent() {
        return balanceWithdrawableCent;
    }

    public long getBondAmt() {
        return bondAmt;
    }

    public long getUserId() {
        return userId;
    }

    public void setBalanceDueCent(long balanceDueCent) {
        this.balanceDueCent = balanceDueCent;
    }

    public void setBalanceFrozenCent(int balanceFrozenCent) {
        this.balanceFrozenCent = balanceFrozenCent;
    }

    public void setBalanceUsableCent(long balanceUsableCent) {
        this.balanceUsableCent = balanceUsableCent;
    }

    public void setBalanceWithdrawableCent(long balanceWithdrawableCent) {
        this.balanceWithdrawableCent = balanceWithdrawableCent;
    }

    public void setBondAmt(long bondAmt) {
        this.bondAmt = bondAmt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
