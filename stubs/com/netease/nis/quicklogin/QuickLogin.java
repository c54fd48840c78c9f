// Stand-in for NetEase one-key login (a sign-in service, not served by any registry here): it declines every request, so the app falls back to its other logins.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/** There is no carrier here to confirm the phone number, so each answer is an error, given on the main thread. */
public final class QuickLogin {

    private static final String DECLINED = "one-key login is not available";
    private static final QuickLogin INSTANCE = new QuickLogin();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String businessId;
    private UnifyUiConfig uiConfig;
    private int fetchNumberTimeout;
    private int prefetchNumberTimeout;

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public void setFetchNumberTimeout(int seconds) {
        fetchNumberTimeout = seconds;
    }

    public void setPrefetchNumberTimeout(int seconds) {
        prefetchNumberTimeout = seconds;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError(null, DECLINED));
    }

    public void onePass(QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError(null, DECLINED));
    }

    /** Closes the sign-in page; the stand-in never opens one. */
    public void quitActivity() {
    }
}
