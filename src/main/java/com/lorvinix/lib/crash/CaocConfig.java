/*
 * A single static configuration is swapped in by Builder.apply. The handler is installed once and
 * reads whichever configuration is current when a crash happens, so a later apply changes its
 * behaviour without reinstalling it. Builder.create works on a copy of the current settings, so
 * any field a caller does not set keeps its earlier value, and nothing in force changes until
 * apply. The time of the last crash is kept in shared preferences, so the too-soon check still
 * works after the process has been killed.
 */
package com.lorvinix.lib.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.DrawableRes;
import android.util.Log;

import com.lorvinix.lib.base.AppManager;

import unnamed.AppUtils;

/**
 * What happens on an uncaught crash. Once applied with enabled set, a crash closes the open
 * screens and starts restartActivity in a new task, unless the previous crash was less than
 * minTimeBetweenCrashesMs ago: then the crash goes on to the handler installed before, so a
 * screen that crashes on start does not restart forever. There is no error screen here, so
 * showErrorDetails, showRestartButton and errorDrawable are only kept.
 */
public class CaocConfig {
    private static final String TAG = "CaocConfig";
    private static final String PREFS = "caoc_prefs";
    private static final String LAST_CRASH = "last_crash_timestamp";
    private static CaocConfig config = new CaocConfig();

    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable = null;
    private Class<? extends Activity> restartActivityClass = null;
    /**
     * Guards install so the default handler is replaced once per process; a second install would
     * capture this handler as previous and chain to itself.
     */
    private static boolean installed;

    private static void install() {
        if (installed) {
            return;
        }
        installed = true;
        // Captured once, at install time; any crash not handled here goes on to it.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                CaocConfig current = config;
                Context context = AppUtils.getContext();
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                long last = prefs.getLong(LAST_CRASH, -1);
                // Written before the check and with commit, which writes synchronously, so the
                // time is stored before the process is killed.
                prefs.edit().putLong(LAST_CRASH, now).commit();
                // A missing entry reads as -1 and never counts as too soon. With the default 3000,
                // crashes at 10000 and 12500 ms differ by 2500, which is less than 3000, so the
                // second crash goes to the previous handler; a crash at 13500 would restart
                // instead.
                boolean tooSoon = last > 0 && now - last < current.minTimeBetweenCrashesMs;
                if (!current.enabled || current.restartActivityClass == null || tooSoon) {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                Log.e(TAG, "App has crashed, restarting " + current.restartActivityClass.getName(), throwable);
                Intent intent = new Intent(context, current.restartActivityClass);
                // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK
                // drops the task's old screens, so the restart screen becomes its only one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                // With tracking off, the open screens are left to end with the process.
                if (current.trackActivities) {
                    AppManager.getAppManager().finishAllActivity();
                }
                // On this path, the previous handler is never called.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            CaocConfig current = CaocConfig.config;
            CaocConfig copy = new CaocConfig();
            copy.enabled = current.enabled;
            copy.showErrorDetails = current.showErrorDetails;
            copy.showRestartButton = current.showRestartButton;
            copy.trackActivities = current.trackActivities;
            copy.minTimeBetweenCrashesMs = current.minTimeBetweenCrashesMs;
            copy.errorDrawable = current.errorDrawable;
            copy.restartActivityClass = current.restartActivityClass;
            builder.config = copy;
            return builder;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /**
         * With tracking on, the open screens are closed before the restart.
         */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(@DrawableRes Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /**
         * Makes this the configuration in force and, when enabled, installs the crash handler.
         */
        public void apply() {
            CaocConfig.config = config;
            // Disabling only swaps the configuration; a handler that is already installed stays
            // and passes every crash on to the previous handler.
            if (config.enabled) {
                install();
            }
        }
    }
}
