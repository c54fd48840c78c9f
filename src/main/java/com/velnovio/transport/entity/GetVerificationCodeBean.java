package com.velnovio.transport.entity;

/**
 * 获取验证码 answer
 */
public class GetVerificationCodeBean {
}
