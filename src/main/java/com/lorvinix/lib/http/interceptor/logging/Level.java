package com.lorvinix.lib.http.interceptor.logging;

/**
 * Ordered from least to most output. Each level adds to the one before it.
 */
public enum  Level{

    /* 日志等级：没有日志 */
    NONE,
    /* 日志等级：请求、响应行 */
    BASIC,
    /* 日志等级：请求、响应行 + 头 */
    HEADERS,
    /* 日志等级：请求、响应行 + 头 + 体 */
    BODY

}
