/*
 * Shows a web captcha in a WebView and returns its result: when page script passes a ticket and
 * randstr through jsBridge, they become RESULT_OK extras and the activity closes. The watchdog
 * timer and the WebViewClient callbacks share the isSuccess and isTimeOut flags. If the page is
 * still unfinished when the timer fires, an error toast is shown. Main-frame load failures and SSL
 * errors show the same toast and close the screen. finish disposes the timer and destroys the
 * WebView.
 */
package com.velnovio.transport.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import unnamed.ActivityIdentifyBinding;

public class IdentifyingActivity extends BaseActivity<ActivityIdentifyBinding, BaseViewModel> {
    private static final String TAG = "IdentifyingActivity";
    private String mUrl = "https://h5.sample.example/TCaptcha.html";
    private WebSettings webSettings;
    /**
     * onPageFinished sets this and onPageStarted clears it; the timer reads it from an io thread
     * to decide whether the load is late.
     */
    private boolean isSuccess = false;
    /**
     * Lets only the first SSL error show the toast and finish, since one load can report several.
     */
    private boolean isShowToast = false;
    private Disposable mTimer;

    private String mErrorToast = "网络较差，请稍后重试！";

    /**
     * Once true, the error callbacks return without a toast or finish, because the timer has
     * already shown the message.
     */
    private boolean isTimeOut = false;//是否已经超时

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // layout resource id
        return 2131492924;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        // Callers passing isLogin as true get the message variant that also suggests another login
        // method.
        if (getIntent() != null && getIntent().getBooleanExtra("isLogin", false))
            mErrorToast = "网络较差，请稍后重试/切换其他方式进行登录!";
        // Tapping the container closes the screen without setting a result, so the caller gets the
        // default cancelled result.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTimer() {
        // The first tick comes 10 seconds after start, then every 10 seconds. If the page has
        // finished, a tick does nothing and the timer keeps running, so a reload that is still
        // unfinished at a later tick also triggers the toast.
        mTimer = Flowable.interval(10, 10, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!isSuccess) {
                            // The tick arrives on an io scheduler thread, so the flag and toast
                            // are moved to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "mTimer  accept ");
                                    isTimeOut = true;
                                    ToastUtils.showShort(mErrorToast);
                                    if (mTimer != null)
                                        mTimer.dispose();
                                }
                            });
                        }
                    }
                });
    }

    private void initView() {
        binding.webView.loadUrl(mUrl);
        initTimer();
        webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Uses cached copies of resources when present, even expired ones, and goes to the network
        // only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 要和js交互，必须设置
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Exposed as jsBridge, so page script calls jsBridge.getData; that call arrives off the UI
        // thread and ends in finish.
        CaptchaBridge captchaBridge = new CaptchaBridge(new CaptchaBridge.CaptchaCallback() {
            @Override
            public void backData(String ticket, String randstr) {
                Intent intent = new Intent();
                intent.putExtra("ticket", ticket);
                intent.putExtra("randstr", randstr);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.webView.addJavascriptInterface(captchaBridge, "jsBridge");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                Log.d(TAG, "shouldOverrideUrlLoading");
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                isSuccess = true;
                Log.d(TAG, "onPageFinished");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isSuccess = false;
                Log.d(TAG, "onPageStarted");
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d(TAG, "onReceivedError");
                // Failures of subresources are ignored; only a failing main page closes the
                // screen.
                if (isTimeOut || !request.isForMainFrame())
                    return;
                ToastUtils.showShort(mErrorToast);
                finish();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d(TAG, "onReceivedHttpError");
                if (isTimeOut || !request.isForMainFrame())
                    return;
                ToastUtils.showShort(mErrorToast);
                finish();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.d(TAG, "onReceivedSslError");
                // Cancelling refuses the connection with the bad certificate, so the captcha
                // cannot load and the screen is closed.
                handler.cancel();
                if (isTimeOut)
                    return;
                if (!isShowToast) {
                    isShowToast = true;
                    Log.d(TAG, "onReceivedSslError");
                    ToastUtils.showShort(mErrorToast);
                    finish();
                }

            }

        });
    }

    @Override
    public void finish() {
        // Disposing here keeps a pending tick from showing a toast after the screen has gone.
        if (mTimer != null)
            mTimer.dispose();
        if (binding.webView != null) {

            // Posted to the UI thread because finish can run on the JavaScript bridge thread.
            // Clearing the client first stops further page callbacks from reaching this activity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.setWebViewClient(null);
                    binding.webView.destroy();
                }
            });
        }
        super.finish();
        // Zero animation resources turn off the closing transition.
        overridePendingTransition(0, 0);
    }
}
