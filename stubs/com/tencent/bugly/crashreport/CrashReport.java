// Stand-in for Tencent Bugly's crash reporting: the served SDK uploads to Bugly's servers, which can't be
// reached here. Crashes handed to it are written to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i(TAG, "crash reporting started for " + appId);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }
}
