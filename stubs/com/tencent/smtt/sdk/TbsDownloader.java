// Part of the stand-in for Tencent's X5/TBS WebView kernel SDK (see QbSdk): there is no kernel server to
// download from, so a download never starts and no progress is reported.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
    public static void startDownload(Context context) {
    }

    public static void stopDownload() {
    }
}
