/*
 * Handles uncaught exceptions by printing the throwable and calling CrashReporter.onCrash, then
 * passing the crash on. The static customHandler, shared by every instance, is tried first; the
 * instance's defaultHandler is used only when no custom handler is set.
 */
package com.sdk.Unicorn.base.framework.handler;

import android.content.Context;
import android.support.annotation.Keep;

import com.sdk.crash.CrashReporter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Context context;

    public Thread.UncaughtExceptionHandler defaultHandler;

    public static Thread.UncaughtExceptionHandler customHandler;

    @Keep
    public static void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        customHandler = handler;
    }


    @Override
    public void uncaughtException(Thread t, Throwable e) {

        System.out.println("----" + e);
        CrashReporter.onCrash();

        // the custom handler takes precedence over the default one
        if (customHandler != null) {
            customHandler.uncaughtException(t, e);
        } else if (defaultHandler != null) {
            // When both handlers are null, the crash is only printed and reported here.
            defaultHandler.uncaughtException(t, e);
        }
    }
}
