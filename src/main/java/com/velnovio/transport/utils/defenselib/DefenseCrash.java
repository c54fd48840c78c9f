package com.velnovio.transport.utils.defenselib;

import android.content.Context;

import com.velnovio.transport.utils.defenselib.handler.ExceptionDispatcher;
import com.velnovio.transport.utils.defenselib.handler.IExceptionHandler;

/**
 * Crash guard: after install, uncaught exceptions go to the given handler and do not end the
 * process (see ExceptionDispatcher).
 */
public final class DefenseCrash {

    private static ExceptionDispatcher sExceptionDispatcher;

    private DefenseCrash() {
    }

    public static void initialize(Context context) {
        if (sExceptionDispatcher == null) {
            sExceptionDispatcher = new ExceptionDispatcher();
        }
    }

    public static void install(IExceptionHandler exceptionHandler) {
        if (sExceptionDispatcher == null) {
            throw new IllegalStateException("DefenseCrash.initialize must be called first");
        }
        sExceptionDispatcher.setExceptionHandler(exceptionHandler);
        Thread.setDefaultUncaughtExceptionHandler(sExceptionDispatcher);
    }
}
