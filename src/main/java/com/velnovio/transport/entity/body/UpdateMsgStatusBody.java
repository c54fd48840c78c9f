package com.velnovio.transport.entity.body;

/**
 * 消息已读 request
 */
public class UpdateMsgStatusBody {
}
