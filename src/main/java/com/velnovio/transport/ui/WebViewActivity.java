/*
 * Shows a web page whose URL and title come from the launching intent. For the app's own H5 pages
 * under ClickUtils.getH5BaseUrl(), it appends the access token to the tax-evidence and contract
 * URLs and writes the token and a signing-ready flag into the page's localStorage after each load.
 * On contract pages, the face-verify SDK configures the WebView, and FileChooserChromeClient turns
 * file-chooser requests into camera recordings (recordVideo, then PermissionCallback, then
 * onActivityResult). SignWebViewClient catches the e-sign callback URLs, shows the result and
 * finishes. Both the title back button and the hardware back key walk the WebView history before
 * finishing. A long press on an image offers save or copy.
 */
package com.velnovio.transport.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.DownloadManager;
import com.lorvinix.lib.http.download.DownloadCallback;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.JsBean;
import com.velnovio.transport.ui.wallet.BankCardActivity;
import com.velnovio.transport.ui.waybill.EvidenceJsBridge;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.utils.FileManager;
import com.velnovio.transport.utils.FileUtils;
import com.velnovio.transport.utils.SslUtils;
import com.velnovio.transport.utils.WBH5FaceVerifySDK;

import java.io.File;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.WebViewBinding;

public class WebViewActivity extends BaseActivity<WebViewBinding, BaseViewModel> {


    private static final String TAG = "WebViewActivity";
    /**
     * Equal to the request code PermissionCallback uses when it starts video capture, so
     * onActivityResult uses this value to recognise the recording result.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    private String mUrl;
    private String mTitle;
    /**
     * Pending array callback from onShowFileChooser. It is stored only when the face SDK declines
     * the request, and it is answered and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending single-Uri callback from the openFileChooser variants. onActivityResult checks it
     * only when uploadMessageAboveL is null, so if both are set, only the array callback is
     * answered.
     */
    ValueCallback<Uri> uploadMessage;
    /**
     * Created once on first use and then reused. shoPicDialog rebinds its listeners on every show,
     * so they capture the image URL that was just pressed.
     */
    private Dialog mDialog;
    /**
     * When true, a signCallback URL reloads mUrl instead of reporting the signing result.
     */
    boolean viewFile = false;
    /**
     * Limits the tax-evidence page's pre-19 reload to one time, because the reload fires
     * onPageFinished again.
     */
    private boolean storageReloaded = false;

    /**
     * 签署回调传参的主域名和路径schema
     */
    public static final String SCHEMA_SIGN = "esign://demo/signBack";
    /**
     * 实名认证回调传参的主域名和路径schema
     */
    public static final String SCHEMA_REAL = "esign://demo/realBack";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            Intent intent = getIntent();
            mUrl = intent.getStringExtra("url");
            // The token is appended only to app H5 URLs that contain the tax-evidence or contract
            // path. For example, base + "/native/#/pages/contract/index" becomes the same URL
            // followed by "?pxx_accessToken=" and the stored token.
            if (isH5Page(mUrl) && (mUrl.contains(ClickUtils.getH5BaseUrl()+"/native/#/pages/taxEvidence/index")|| mUrl.contains(ClickUtils.getH5BaseUrl()+"/native/#/pages/contract/index"))){
                mUrl = mUrl + "?pxx_accessToken=" +SpUtils.getInstance().getString("user_token_id");
            }
            // 日志中不输出令牌
            int tokenIndex = mUrl.indexOf("?pxx_accessToken=");
            Log.e("dev","url = "+(tokenIndex >= 0 ? mUrl.substring(0, tokenIndex) : mUrl));
            mTitle = intent.getStringExtra("title");
            // A missing or empty title falls back to the default title text.
            binding.titleBar.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "示例货运" : mTitle);
        }
        // initView reads mUrl, so it must run after the intent has been read.
        initView();
        initOnClick();
        // The title bar back button uses the same history-first logic as the hardware back key in
        // onKeyDown.
        RxView.clicks(binding.titleBar.ivBack).subscribe(o -> goBackOrFinish(o));
        WebSettings webSettings = binding.webView.getSettings();
        //若网络连接，则从网络获取资源，不使用缓存资源；否则使用缓存资源
        if (SslUtils.isNetworkConnected(this)) {
            // The cache mode is chosen once, when the page is created, from the connectivity at
            // that moment.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // 设置js是否可以访问本地文件
        webSettings.setAllowFileAccess(false);
        // 设置JS能否访问由getFileURLs获取的文件URLs，这些文件URLs中的文件使用了file:// protocol标识
        webSettings.setAllowFileAccessFromFileURLs(false);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        // JavaScript and DOM storage must both be on, because onPageFinished passes the token and
        // hasReady to the page through window.localStorage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //加载需要显示的网页
        binding.webView.loadUrl(mUrl);

        //于H5交互模块
        binding.webView.addJavascriptInterface(new EvidenceJsBridge(new EvidenceJsBridge.EvidenceCallback() {
            // A null id is ignored. Otherwise the id is passed, with the page title, to
            // FileManager.openFile along with the evidence directory.
            @Override
            public void backData(String id) {
                if (id!=null){
                    FileManager.getInstance().openFile(WebViewActivity.this, FileManager.evidenceDir,id,mTitle);
                }
            }

            @Override
            public void goToBindBankCard() {
                // The activity finishes after opening the bank card screen, so going back does not
                // return to this page.
                startActivity(BankCardActivity.class);
                finish();
            }
        }), "jsBridge");

        //设置WebViewClient类
        WebViewClient webViewClient = new WebViewClient() {
            // The test uses the initial mUrl, not the page being left. If the start page is an app
            // H5 page and the target is not, the target goes to the system through ACTION_VIEW.
            // The method returns true in both branches, so the WebView never loads the URL on its
            // own.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 从本应用H5页面跳往其他站点时交给系统打开
                if (isH5Page(mUrl) && !isH5Page(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // When no app can open the URL, the error is only logged and the WebView
                        // stays on its current page.
                        Log.e(TAG, "no activity for url");
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Pages outside the app's H5 base are skipped, so the token is never written into
                // another site's localStorage.
                if (!isH5Page(url)) {
                    return;
                }
                final int version = Build.VERSION.SDK_INT;
                //用户信息传给电子证据列表项
                Gson gson = new Gson();
                // The token is read from preferences on every page finish, so the latest stored
                // value is used. A missing token turns into the text "null" through
                // String.valueOf.
                String user_token_id = SpUtils.getInstance().getString("user_token_id");
                String key1 = "pxx_accessToken";
                JsBean jsBean1 = new JsBean();
                jsBean1.setData(String.valueOf(user_token_id));
                // The stored value is the Gson JSON of a JsBean that carries the token, not the
                // raw token string.
                String value1 = gson.toJson(jsBean1);
                // The first form is for evaluateJavascript. The second is a javascript: URL for
                // loadUrl on versions below 19, where evaluateJavascript is not available.
                String javascript = "window.localStorage.setItem('" + key1 +"','" + value1 + "');";
                String javascript2 = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('" + key1 +"','" + value1 + "')  })()";
                if (mUrl.contains(ClickUtils.getH5BaseUrl()+"/native/#/pages/taxEvidence/index") ){
                    if (version >= 19) {
                        view.evaluateJavascript(javascript, null); // java调用js代码
                    }else {
                        view.loadUrl(javascript2);
                        // The page has already run when storage is written this way, so it is
                        // reloaded once to pick up the new value.
                        if (!storageReloaded) {
                            storageReloaded = true;
                            view.reload();
                        }
                    }
                }else if (mUrl.contains(ClickUtils.getH5BaseUrl()+"/native/#/pages/contract/index")){
                    //签约电子合同中的签名成功与否
                    String skey = "hasReady";
                    // hasReady becomes 1 only when the stored signing status equals 20. A missing
                    // key reads as 0, which gives 0.
                    boolean signStatus = SpUtils.getInstance().getInt("signing_contract_status", 0) == 20;
                    JsBean jsBean = new JsBean();
                    jsBean.setData(String.valueOf(signStatus ? 1 : 0));
                    String svalue = gson.toJson(jsBean);
                    String sJavaScript = "window.localStorage.setItem('" + skey +"','" + svalue + "');";
                    String sJavaScript2 = "javascript:(function({var localStorage = window.localStorage;localStorage.setItem('" + skey +"','" + svalue + "')  })()";
                    if (version >= 19) {
                        view.evaluateJavascript(sJavaScript, null); // java调用js代码
                        // On the contract page, hasReady is written first and then the token, both
                        // through evaluateJavascript.
                        view.evaluateJavascript(javascript, null); // java调用js代码
                    }else {
                        // This path writes only hasReady and reloads every time it runs.
                        view.loadUrl(sJavaScript2);
                        view.reload();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, and the user is not prompted.
                handler.cancel();  // 证书无效时拒绝加载
            }
        };
        // Contract pages get the face SDK settings, the file-chooser chrome client and
        // SignWebViewClient. In that case the webViewClient built above is never attached.
        if (mUrl.contains(ClickUtils.getH5BaseUrl()+"/native/#/pages/contract/index") ){
            //引入核身模块SDK
            WBH5FaceVerifySDK.getInstance().setWebViewSettings(binding.webView, getApplicationContext());
            binding.webView.setWebChromeClient(new FileChooserChromeClient(this));
            binding.webView.setWebViewClient(new SignWebViewClient());
        }else {
            binding.webView.setWebViewClient(webViewClient);
            // Every other page uses the generic client above and a plain WebChromeClient, so
            // file-chooser requests are not handled there.
            binding.webView.setWebChromeClient(new WebChromeClient());
        }

    }

    /**
     * Chrome client for contract pages. Each file-chooser entry point first offers the request to
     * the face-verify SDK. If the SDK declines, the entry point keeps the callback in the activity
     * and starts a camera recording through recordVideo.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        /**
         * Passed to the SDK calls. recordVideo itself always receives the enclosing
         * WebViewActivity.
         */
        private Activity activity;

        public FileChooserChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @TargetApi(8)
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * Returning true in both branches means the app has taken the callback and must answer it.
         * onActivityResult answers it once the recording returns.
         */
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 先交给核身SDK处理视频录制
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams)) {
                return true;
            }
            uploadMessageAboveL = filePathCallback;
            recordVideo(WebViewActivity.this);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
            // 先交给核身SDK处理视频录制
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(filePathCallback, acceptType, activity)) {
                return;
            }
            uploadMessage = filePathCallback;
            recordVideo(WebViewActivity.this);
        }

        /**
         * Behaves the same as the two-argument variant. The capture hint is ignored.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            // 先交给核身SDK处理视频录制
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(filePathCallback, acceptType, activity)) {
                return;
            }
            uploadMessage = filePathCallback;
            recordVideo(WebViewActivity.this);
        }
    }

    /**
     * web长按图片弹出图片处理对话框
     */
    private void initOnClick() {
        // The listener consumes every long press that has a hit result, including ones that are
        // not images. Only image hits open the dialog. A null hit returns false, so default
        // handling runs.
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    String imgUrl = result.getExtra();
                    shoPicDialog(imgUrl);
                }
                return true;
            }
        });
    }
    private void copyFile(String imgUrl) {
        //  获取剪切板管理器
        ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        // 创建Uri型ClipData
        Uri imgUri = Uri.parse(imgUrl);
        // Only the image URL goes onto the clipboard, as a raw URI clip, not the image data.
        ClipData mClipData = ClipData.newRawUri("Label", imgUri);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
         ToastUtils.showShort("复制成功");
    }

    /**
     * 弹出图片处理对话框
     *
     * @param imgUrl
     */
    private void shoPicDialog(final String imgUrl) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            //填充对话框的布局
            mDialog.setContentView(R.layout.webview_diolog);
        }
        // The dialog settings are applied on every show, not only when the dialog is created.
        DialogUtils.dialogSetting(mDialog);
        TextView saveImage = mDialog.findViewById(R.id.tv_save);
        TextView copyUrl = mDialog.findViewById(R.id.tv_copy);
        TextView cancel = mDialog.findViewById(R.id.tv_cancel);
        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // The file is downloaded into FileManager.evidenceDir under the name FileUtils
                // derives from the URL. The dialog is dismissed before the download starts.
                DownloadManager.getInstance().load(imgUrl, new DownloadCallback(FileManager.evidenceDir, FileUtils.getFileName(imgUrl)) {
                    @Override
                    public void onSuccess(Object t) {
                        //插入系统图库
                        Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        // The scanned path is built from the same directory and file name given to
                        // DownloadCallback. It must match the download location for the gallery to
                        // find the file.
                        scannerIntent.setData(Uri.fromFile(new File(FileManager.evidenceDir + "/" + FileUtils.getFileName(imgUrl))));
                        sendBroadcast(scannerIntent);
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download only shows a toast. Nothing is cleaned up here.
                        ToastUtils.showShort("保存失败");
                    }

                    // Progress updates are ignored, so no progress is shown.
                    @Override
                    public void progress(long progress, long total) {

                    }
                });
            }
        });

        copyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is copied first, and then the dialog is dismissed.
                copyFile(imgUrl);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        // The dialog is shown again even if it was already built, reusing the same instance with
        // the new listeners.
        mDialog.show();
    }
    /**
     * Handles URLs on contract pages by scheme. http and https load in place. The js and jsbridge
     * schemes carry signing and identity-verification results. URLs starting with SCHEMA_SIGN or
     * SCHEMA_REAL carry the same results. alipays goes to the system. Any other URL returns false,
     * so the WebView handles it.
     */
    private class SignWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A null URL returns false, which leaves handling to the WebView.
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            Log.e("test","要加载的地址:"+uri.getScheme()+" "+url+" ");
            // WebViewClient拦截所有url
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                webView.loadUrl(url);
                return true;
            } else if (uri.getScheme().equals("js") || uri.getScheme().equals("jsbridge")) {
                if (uri.getAuthority().equals("signCallback")) {
                    if (viewFile) {
                        webView.loadUrl(mUrl);
                        return true;
                    }
                    String result = "";
                    if (url.contains("signResult")) {
                        // getBooleanQueryParameter returns false for "false" or "0", returns true
                        // for any other present value, and uses the default when the parameter is
                        // absent.
                        boolean signResult = uri.getBooleanQueryParameter("signResult", false);
                        result = "签署结果：  signResult = " + signResult;
                        Toast.makeText(WebViewActivity.this, result, Toast.LENGTH_LONG).show();
                    } else {
                        String tsignCode = uri.getQueryParameter("tsignCode");
                        if (!"0".equals(tsignCode)) {
                            result = "签署失败";
                        } else {
                            result = "签署成功";
                        }
                        Toast.makeText(WebViewActivity.this, "签署结果： " + result, Toast.LENGTH_LONG).show();
                    }
                    finish();
                }
                // When status is true, a toast is shown and the activity finishes. When status is
                // false or missing, the user stays on the page.
                if (uri.getAuthority().equals("tsignRealBack")) {
                    String verifycode = "";
                    if (uri.getQueryParameter("verifycode") != null) {
                        verifycode = uri.getQueryParameter("verifycode");
                    }
                    boolean status = uri.getBooleanQueryParameter("status", false);
                    if (status) {
                        Toast.makeText(WebViewActivity.this, "认证成功", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }

                // Every js or jsbridge URL is consumed, even with an authority other than the two
                // checked, so none of them is loaded.
                return true;
            } else {
                // Uses the same result rules as signCallback, then finishes and consumes the URL.
                if (url.startsWith(SCHEMA_SIGN)) {
                    String result = "";
                    if (url.contains("signResult")) {
                        boolean signResult = uri.getBooleanQueryParameter("signResult", false);
                        result = "签署结果：  signResult = " + signResult;
                        Toast.makeText(WebViewActivity.this, result, Toast.LENGTH_LONG).show();
                    } else {
                        String tsignCode = uri.getQueryParameter("tsignCode");
                        if (!"0".equals(tsignCode)) {
                            result = "签署失败";
                        } else {
                            result = "签署成功";
                        }
                        Toast.makeText(WebViewActivity.this, "签署结果： " + result, Toast.LENGTH_LONG).show();
                    }
                    finish();
                    return true;
                }
                // The URL is always consumed, but the activity finishes only when status is true.
                if (url.startsWith(SCHEMA_REAL)) {
                    String verifycode = "";
                    if (uri.getQueryParameter("verifycode") != null) {
                        verifycode = uri.getQueryParameter("verifycode");
                    }
                    boolean status = uri.getBooleanQueryParameter("status", false);
                    if (status) {
                        Toast.makeText(WebViewActivity.this, "认证成功", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    return true;
                }
                /**
                 * 支付宝scheme交给系统打开
                 */
                if (uri.getScheme().equals("alipays")) {
                    // If no app handles the alipays URL, startActivity throws and the method
                    // returns false, which leaves the URL to the WebView.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        /**
         * Unlike the generic client, which chooses by page, this client writes both hasReady and
         * the token on every app H5 page it finishes.
         */
        @Override
        public void onPageFinished(WebView view, String s) {
            if (!isH5Page(s)) {
                return;
            }
            //用户信息传给电子证据列表项
            Gson gson = new Gson();
            String user_token_id = SpUtils.getInstance().getString("user_token_id");
            String key1 = "pxx_accessToken";
            JsBean jsBean1 = new JsBean();
            jsBean1.setData(String.valueOf(user_token_id));
            String value1 = gson.toJson(jsBean1);
            String javascript = "window.localStorage.setItem('" + key1 +"','" + value1 + "');";
            String javascript2 = "javascript:(function({var localStorage = window.localStorage;localStorage.setItem('" + key1 +"','" + value1 + "')  })()";

            //签约电子合同中的签名成功与否
            String skey = "hasReady";
            // The same rule applies as in the generic client: only a stored status of 20 gives
            // hasReady 1.
            boolean signStatus = SpUtils.getInstance().getInt("signing_contract_status", 0) == 20;
            JsBean jsBean = new JsBean();
            jsBean.setData(String.valueOf(signStatus ? 1 : 0));
            String svalue = gson.toJson(jsBean);
            String sJavaScript = "window.localStorage.setItem('" + skey +"','" + svalue + "');";
            String sJavaScript2 = "javascript:(function({var localStorage = window.localStorage;localStorage.setItem('" + skey +"','" + svalue + "')  })()";
            if (Build.VERSION.SDK_INT >= 19) {
                view.evaluateJavascript(sJavaScript, null); // java调用js代码
                view.evaluateJavascript(javascript, null); // java调用js代码
            }else {
                // Below API 19 only hasReady is written, followed by a reload.
                view.loadUrl(sJavaScript2);
                view.reload();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The same rule applies here: any certificate error stops the load.
            handler.cancel();  // 证书无效时拒绝加载
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
    /**
     * 返回按钮返回
     *
     * @param o
     */
    private void goBackOrFinish(Object o) throws Exception {
        // Uses the WebView history first and finishes only when there is nothing to go back to. It
        // declares throws Exception so it can be called from the RxJava consumer lambda in
        // initData.
        WebBackForwardList backForwardList = binding.webView.copyBackForwardList();
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 判断地址是否属于本应用的H5页面
     */
    private boolean isH5Page(String url) {
        return url != null && url.startsWith(ClickUtils.getH5BaseUrl() + "/");
    }

    /**
     * 根据需要修改标题栏颜色
     */
    private void initView() {
        // Only the driver helper page recolours the title bar. The status bar colour is set only
        // on API 21 and later, where setStatusBarColor exists.
        if (mUrl.contains(ClickUtils.getH5BaseUrl()+"/native/#/pages/helper/index?platform=app&fileName=driver")) {
            binding.titleBar.titleLayout.setBackgroundColor(Color.parseColor("#F1F2F4"));
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor("#F1F2F4"));
            }
        }
    }

    /**
     * 物理返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果是返回键,并且可以返回,WebView就执行后退操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed. It steps back through the WebView history and
            // finishes only when the history is empty.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The face SDK gets first claim on the result. Only FILE_CHOOSER_RESULT_CODE is handled
        // after that, and only if a chooser callback is still pending.
        super.onActivityResult(requestCode, resultCode, intent);
        // 先交给核身SDK处理录制结果
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, intent)) {
            return;
        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            Uri result = null;
            // A URI is taken only when the recording succeeded and returned an intent. Otherwise
            // result stays null.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (null != uploadMessageAboveL) {
                if (resultCode == RESULT_OK && result != null) {
                    // The array callback gets a one-element array on success and an empty array
                    // otherwise. It is cleared in both branches, so it is answered exactly once.
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[0]);
                    uploadMessageAboveL = null;
                }
            } else if (null != uploadMessage) {
                if (resultCode == RESULT_OK) {
                    // The single-Uri callback gets the result on RESULT_OK, which may be null if
                    // no intent came back. Otherwise it gets Uri.EMPTY.
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                } else {
                    uploadMessage.onReceiveValue(Uri.EMPTY);
                    uploadMessage = null;
                }
            }
        }
    }

    public void recordVideo(Activity activity) {
        // Requests only the camera permission. PermissionCallback starts the recording when the
        // permission is granted, and the recording returns to onActivityResult.
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .request(new PermissionCallback(WebViewActivity.this, activity));
    }



}
