package com.velnovio.transport.entity;

public class HasBindBankCardBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int bankCardCount;

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }
}
