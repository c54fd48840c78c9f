/*
 * Pairs a bindId long with a payPassword string; the password is kept as given in a plain field.
 */
package com.velnovio.transport.entity.body;

public class UnBandCardBody {
    private long bindId;
    private String payPassword;

    public long getBindId() {
        return bindId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
