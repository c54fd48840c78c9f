/*
 * Event object carrying one message string, set at construction and replaceable through the
 * setter.
 */
package com.velnovio.transport.entity.event;

/**
 * RxBus event: a message to open
 */
public class MessageEvent {

    private String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
