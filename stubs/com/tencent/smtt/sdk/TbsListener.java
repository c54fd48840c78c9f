// Part of the stand-in for Tencent's X5/TBS WebView kernel SDK (see QbSdk).
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int progress);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
