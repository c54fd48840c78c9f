/*
 * Sink for one log message together with its priority and tag.
 */
package com.velnovio.transport.utils.http.logging;

public interface LogPrinter {
    void log(int priority, String tag, String msg);
}
