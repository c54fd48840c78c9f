// Stand-in for com.sdk.crash.CrashReporter (not served by any registry here): a plain stand-in that counts the crashes it is told of and logs them.
package com.sdk.crash;

import android.util.Log;

public final class CrashReporter {

    private static int crashes;

    private CrashReporter() {
    }

    public static synchronized void onCrash() {
        crashes++;
        Log.e("CrashReporter", "crash reported, " + crashes + " in this process");
    }
}
