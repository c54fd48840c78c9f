/*
 * Runs one-key phone login and the hand-off to either the main screen or the code login page, as a
 * lazily created singleton whose fields are shared by all callers. prefetchMobileNumber prefetches
 * the number through the quick-login SDK object held by AppApplication. On success, doOnePass asks
 * for the carrier token, and OneKeyLoginPXX posts it to the server on a worker thread, saving the
 * returned credentials in SpUtils. Success paths end in goToMainActivity and failure paths in
 * gotoLogin, each switching activities on the UI thread. driverRegister is a separate asynchronous
 * request that reuses the saved token and also ends in goToMainActivity through
 * DriverRegisterCallback.
 */
package com.velnovio.transport.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvinix.lib.base.AppManager;
import com.lorvinix.lib.http.cookie.store.PersistentCookieStore;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.OneKeyLoginBean;
import com.velnovio.transport.tpns.PushManager;
import com.velnovio.transport.ui.QuickLoginUiConfig;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.SettingActivity;
import com.velnovio.transport.utils.http.RetrofitClient;
import com.velnovio.transport.utils.http.TokenCheckInterceptor;
import com.velnovio.transport.utils.http.logging.Level;
import com.velnovio.transport.utils.http.logging.LoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.AppUtils;
import unnamed.CookieJarAdapter;
import unnamed.HeaderInterceptor;
import unnamed.ContextInterceptor;
import unnamed.LogUtils;

public class OneKeyLoginManager {
    /**
     * Holds "none" until setPrefetchStatus stores another non-null value; read back through
     * getPrefetchStatus together with message.
     */
    private String prefetchStatus = "none";
    private String message;

    public static OneKeyLoginManager instance;

    /**
     * Creates the single instance on the first call; later calls return the same object, so every
     * field below is shared by all callers.
     */
    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    /**
     * Assigned only in prefetchMobileNumber, yet doOnePass and goToMainActivity use it, so those
     * paths need a prior prefetch on this instance.
     */
    private QuickLogin quickLogin;

    private boolean clickLogin = false;

    private OneKeyLoginManager() {
    }

    /**
     * Takes the SDK object kept by AppApplication, applies the authorization page UI config, then
     * prefetches the number. An error opens the code login page, while success records "success"
     * status and asks for the carrier token.
     */
    public void prefetchMobileNumber(final Activity activity) {
        //1.获取单例
        quickLogin = ((AppApplication) activity.getApplication()).mQuickLogin;
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(activity.getApplicationContext()));//授权页定制化参考本类
        //预取号结果回调
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                LogUtils.d("QuickLoginManage", "onGetMobileNumberError:" + msg);
                gotoLogin(activity);
            }

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                Log.d("QuickLoginManage", "[onGetMobileNumberSuccess]callback");
                OneKeyLoginManager.getInstance().setPrefetchStatus("success", "success");
                //3.登录
                doOnePass(activity);
            }
        });
    }

    private void doOnePass(final Activity activity) {
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenError(String YDToken, String msg) {
                // Each token callback first consults ClickUtils.isFastDoubleClick(4000) and does
                // nothing when it returns true, so a reported repeat neither navigates nor posts a
                // server login.
                if (ClickUtils.isFastDoubleClick(4000)) {
                    return;
                }
                Log.d("QuickLoginManage", "onGetTokenError 获取运营商token失败:" + msg);
                gotoLogin(activity);
            }

            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                if (ClickUtils.isFastDoubleClick(4000)) {
                    return;
                }
                Log.d("QuickLoginManage", "onGetTokenSuccess");
                OneKeyLoginPXX(YDToken, accessCode, activity);
            }

            @Override
            public void onCancelGetToken() {
                // Cancelling only logs; no navigation is started here.
                Log.d("QuickLoginManage", "onCancelGetToken 用户取消登录");
            }

            @Override
            public boolean onExtendMsg(JSONObject extendMsg) {
                // Whether or not the gate passes, the listener's default onExtendMsg result is
                // returned; only the passing case also opens the code login page.
                if (!ClickUtils.isFastDoubleClick(4000)) {
                    Log.d("QuickLoginManage", "onExtendMsg extendMsg:" + extendMsg);
                    gotoLogin(activity);
                    return super.onExtendMsg(extendMsg);
                }
                return super.onExtendMsg(extendMsg);
            }
        });
    }

    /**
     * Package-private so DriverRegisterCallback can reach it. It posts to the UI thread because
     * its callers run on OkHttp or worker threads, then opens MainActivity, finishes the current
     * activity and closes the SDK's authorization page.
     */
    final void goToMainActivity(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof SettingActivity) {
                    AppManager.getAppManager().finishAllActivity(activity);
                }
                Intent intent1 = new Intent(activity, MainActivity.class);
                activity.startActivity(intent1);
                activity.finish();
                quickLogin.quitActivity();
            }
        });
    }

    /**
     * 跳转登录页
     *
     */
    private void gotoLogin(final Activity activity) {
        // Every failure path passes here, switching the stored login type from the default
        // "login_quick" to "login_code" before LoginActivity opens.
        getInstance().setLoginType("login_code");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof SettingActivity) {
                    AppManager.getAppManager().finishAllActivity(activity);
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Posts the SDK token and carrier access code to oauth/one on a new thread, because execute()
     * blocks and Android rejects network calls on the main thread.
     */
    public void OneKeyLoginPXX(final String token, final String accessToken, final Activity activity) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                SslUtils.SslConfig sslParams = SslUtils.getSslSocketFactory();
                FormBody formBody = new FormBody.Builder()
                        .add("client", "app")
                        .add("accessToken", accessToken)
                        .add("deviceType", "android")
                        .add("deviceVersion", android.os.Build.MODEL)
                        .add("deviceSystem", android.os.Build.VERSION.RELEASE)
                        .add("appVersion", "V2.12.2")
                        .add("token", token)
                        .build();
                // With a 1500 ms connect timeout, a slower connection raises an IOException and
                // ends on the code login page.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(1500, TimeUnit.MILLISECONDS)
                        .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager).build();
                Request request = new Request.Builder()
                        .url(RetrofitClient.baseUrl + "oauth/one")
                        .addHeader("content-type", "text/html;charset:utf-8")
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept-Charset", "application/json")
                        .post(formBody)
                        .build();
                try {
                    Response response = okHttpClient.newCall(request).execute();
                    if (response == null) {
                        ToastUtils.showShort("请求错误");
                        return;
                    }
                    String result = response.body().string();
                    LogUtils.d("QuickLoginManage", "OneKeyLoginPXX ：response received");
                    if (result == null) {
                        gotoLogin(activity);
                        return;
                    }
                    Gson gson = new Gson();
                    OneKeyLoginBean object = gson.fromJson(result, OneKeyLoginBean.class);
                    // Only a parsed body whose isSuccess() is true logs the user in. The access
                    // token, phone and user id are saved to SpUtils, with user_token_id being the
                    // key driverRegister reads, and the user id is registered with PushManager
                    // before the main screen opens. Anything else goes to the code login page.
                    if (object != null && object.isSuccess()) {
                        OneKeyLoginBean.DataBean data = object.getData();
                        SpUtils.getInstance().put("user_token_id", data.getAccessToken());
                        SpUtils.getInstance().put("user_phone", data.getPhone());
                        SpUtils.getInstance().put("user_id", data.getUserId());
                        PushManager.getInstance().upsertAccounts(data.getUserId());
                        goToMainActivity(activity);
                    } else {
                        gotoLogin(activity);
                    }
                } catch (IOException e) {
                    // Network failures here and unparsable JSON below both end on the code login
                    // page.
                    gotoLogin(activity);
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    gotoLogin(activity);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Sends a GET to app/driver/register asynchronously; whatever the outcome,
     * DriverRegisterCallback then opens the main screen.
     */
    public void driverRegister(final Activity activity) {
        Interceptor interceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                String token = SpUtils.getInstance().getString("user_token_id", "");
                Request.Builder builder1 = chain.request().newBuilder();
                builder1.addHeader("Accept", "application/json");
                builder1.addHeader("Content-Type", "application/json");
                builder1.addHeader("Accept-Charset", "application/json");
                // Without a stored token, the request goes out with only the JSON headers;
                // otherwise the token saved by OneKeyLoginPXX is sent as the authorization header.
                if (TextUtils.isEmpty(token)) {
                    return chain.proceed(builder1.build());
                }
                builder1.addHeader("authorization", token);

                return chain.proceed(builder1.build());
            }
        };
        SslUtils.SslConfig sslParams = SslUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarAdapter(new PersistentCookieStore(AppUtils.getContext())))
                // header
                .addInterceptor(new HeaderInterceptor(null))
                // token
                .addInterceptor(interceptor)
                .addInterceptor(new TokenCheckInterceptor())
                .addInterceptor(new ContextInterceptor(AppUtils.getContext()))
                .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("http Request")
                        .response("http Response")
                        .addHeader("log-header", "I am the log request header.")
                        .build())
                .connectTimeout(1500, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url(RetrofitClient.baseUrl + "app/driver/register")
                .get()
                .build();
        // enqueue returns at once and the callback runs on an OkHttp thread, which is why
        // navigation is posted back to the UI thread.
        okHttpClient.newCall(request).enqueue(new DriverRegisterCallback(this, activity));
    }

    public void setPrefetchStatus(String prefetchStatus, String message) {
        // A null status is ignored entirely, so message keeps its old value as well.
        if (prefetchStatus != null) {
            this.prefetchStatus = prefetchStatus;
            this.message = message;
        }
    }

    public String getPrefetchStatus() {
        return prefetchStatus;
    }

    public String getMsg() {
        return message;
    }

    /**
     * Starts as "login_quick"; gotoLogin replaces it with "login_code".
     */
    private String loginType = "login_quick";

    public boolean isClickLogin() {
        return clickLogin;
    }

    public void setIsClickLogin(boolean clickLogin) {
        this.clickLogin = clickLogin;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String type) {
        this.loginType = type;
    }
}
