package com.velnovio.transport.entity;

public class HasBindCardBean {

    /**
     * No allowed status values are defined in this class. A primitive int, so it reads 0 when
     * never set.
     */
    private int bindCardStatus;

    public int getBindCardStatus() {
        return bindCardStatus;
    }

    public void setBindCardStatus(int bindCardStatus) {
        this.bindCardStatus = bindCardStatus;
    }
}
