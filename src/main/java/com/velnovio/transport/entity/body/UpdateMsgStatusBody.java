package com.velnovio.transport.entity.body;

/**
 * 消息已读 request
 */
public class UpdateMsgStatusBody {
    /**
     * The message to update; msgStatus 1 marks it read.
     */
    private String id;
    private long msgStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(long msgStatus) {
        this.msgStatus = msgStatus;
    }
}
