/*
 * Loads a URL typed into an input field into a WebView when the confirm button is pressed, and
 * shows a short prompt if the field is empty. initData wires the button first, then sets up the
 * WebView settings and clients. The last entered address is kept in mUrl.
 */
package com.velnovio.transport.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;
import unnamed.WebActivityBinding;

public class TestActivity extends BaseActivity<WebActivityBinding, BaseViewModel> {
    /**
     * Starts empty, so the load in initData is skipped unless it was set earlier; after a click it
     * holds the last loaded address.
     */
    private String mUrl = "";

    private WebSettings webSettings;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        RxView.clicks(binding.confirmButton).subscribe(o -> onLoadClicked(o));
        if (!TextUtils.isEmpty(mUrl)) {
            binding.webView.loadUrl(mUrl);
        }
        webSettings = binding.webView.getSettings();

        //禁止文件访问
        webSettings.setAllowFileAccess(false);
        //禁止file协议页面访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Cached content is used whenever it is available, even if stale, and the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        //启动Dom Storage API后， Webview就可以在本地存储数据
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    private void onLoadClicked(Object o) throws Exception {
        // The text is not trimmed, so input made only of spaces is still passed to loadUrl.
        if (!TextUtils.isEmpty(binding.inputField.getText())) {
            mUrl = binding.inputField.getText().toString();
            binding.webView.loadUrl(mUrl);
        } else {
            ToastUtils.showShort("请输入");
        }
    }
}
