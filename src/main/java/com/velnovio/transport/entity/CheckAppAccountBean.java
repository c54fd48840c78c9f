/*
 * Carries two boolean flags about an account, both false until set, with only plain getters and
 * setters.
 */
package com.velnovio.transport.entity;

public class CheckAppAccountBean {
    private boolean hasFinishOrder;
    private boolean waitSettleMoney;

    /**
     * The is prefix makes JavaBeans introspection read this as the property hasFinishOrder.
     */
    public boolean isHasFinishOrder() {
        return hasFinishOrder;
    }

    public boolean isWaitSettleMoney() {
        return waitSettleMoney;
    }

    public void setHasFinishOrder(boolean hasFinishOrder) {
        this.hasFinishOrder = hasFinishOrder;
    }

    public void setWaitSettleMoney(boolean waitSettleMoney) {
        this.waitSettleMoney = waitSettleMoney;
    }
}
