/*
 * Event object carrying the payment result as one string, fixed at construction but replaceable
 * through its setter.
 */
package com.velnovio.transport.entity.event;

/**
 * RxBus event: the payment result
 */
public class PaymentOverEvent {

    private String msg;

    public PaymentOverEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
