package com.velnovio.transport.utils.defenselib.handler;

/**
 * The callback may rethrow, since it is declared to throw Throwable.
 */
public interface IExceptionHandler {

    /**
     * 异常捕获回调
     *
     * @param thread    当前线程
     * @param throwable 当前异常
     * @param isFatal   是否是致命的
     * @param isSilent  是否是已经静默穿透的
     */
    void onCaughtException(Thread thread, Throwable throwable, boolean isFatal, boolean isSilent) throws Throwable;

}
