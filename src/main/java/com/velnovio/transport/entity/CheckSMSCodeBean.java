package com.velnovio.transport.entity;

/**
 * 校验短信验证码 answer
 */
public class CheckSMSCodeBean {
}
