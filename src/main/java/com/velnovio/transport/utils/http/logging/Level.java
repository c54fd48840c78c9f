/*
 * Logging levels checked by LoggingInterceptor; NONE switches its logging off.
 */
package com.velnovio.transport.utils.http.logging;

/**
 * 日志级别
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
