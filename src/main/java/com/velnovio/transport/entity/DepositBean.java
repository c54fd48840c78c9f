package com.velnovio.transport.entity;

/**
 * 保证金
 */
public class DepositBean {
}
