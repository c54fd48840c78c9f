// Stand-in for Tencent's X5/TBS WebView kernel SDK: the served one downloads its kernel from Tencent's servers
// at start, which can't be reached here. No X5 kernel is ever ready, so the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.Log;

public class QbSdk {
    private static TbsListener listener;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void setTbsListener(TbsListener tbsListener) {
        listener = tbsListener;
    }

    static TbsListener listener() {
        return listener;
    }

    /** Reports the start as finished without an X5 core. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        Log.i("QbSdk", "X5 kernel not available here; the system WebView is used");
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
