package com.velnovio.transport.utils.defenselib.handler;

import android.os.Looper;
import android.util.Log;

import com.velnovio.transport.utils.defenselib.exception.ExemptCaughtException;

/**
 * Hands every uncaught exception except exempt ones to the app's IExceptionHandler instead of the platform's
 * default handler, so the process is not killed; an exception on the main thread counts as fatal.
 */
public class ExceptionDispatcher implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ExceptionDispatcher";

    private IExceptionHandler mExceptionHandler;

    private final Thread.UncaughtExceptionHandler mOriginalHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    public void setExceptionHandler(IExceptionHandler exceptionHandler) {
        mExceptionHandler = exceptionHandler;
    }

    /**
     * An ExemptCaughtException anywhere in the cause chain is left to the original handling.
     */
    public static boolean hasExemptException(Throwable throwable) {
        while (throwable != null) {
            if (throwable instanceof ExemptCaughtException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        uncaughtExceptionHappened(thread, throwable);
    }

    public void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        if (hasExemptException(throwable) && mOriginalHandler != null && mOriginalHandler != this) {
            mOriginalHandler.uncaughtException(thread, throwable);
            return;
        }
        dispatch(thread, throwable, thread == Looper.getMainLooper().getThread());
    }

    private void dispatch(Thread thread, Throwable throwable, boolean isFatal) {
        if (mExceptionHandler == null) {
            Log.e(TAG, "uncaught exception", throwable);
            return;
        }
        try {
            mExceptionHandler.onCaughtException(thread, throwable, isFatal, false);
        } catch (Throwable e) {
            Log.e(TAG, "exception handler failed", e);
        }
    }
}
