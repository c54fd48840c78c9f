/*
 * Names the deposits to redeem by a list of ids, together with the payment password that
 * authorises it; both stay null until set.
 */
package com.velnovio.transport.entity.body;

import java.util.List;

/**
 * 赎回保证金 request
 */
public class RansomDepositBody {

    private List<Long> depositIds;
    private String payPassword;

    public List<Long> getDepositIds() {
        return depositIds;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
