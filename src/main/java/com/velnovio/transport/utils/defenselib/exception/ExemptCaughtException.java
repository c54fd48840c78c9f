/*
 * Unchecked exception whose constructors pass an optional message and a cause straight to
 * RuntimeException.
 */
package com.velnovio.transport.utils.defenselib.exception;

public class ExemptCaughtException extends RuntimeException {

    public ExemptCaughtException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ExemptCaughtException(Throwable throwable) {
        super(throwable);
    }
}
