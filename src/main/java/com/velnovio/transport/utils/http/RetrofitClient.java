/*
 * Builds one shared Retrofit instance, lazily, on the first getInstance call, and exposes it for
 * creating API service proxies. Its OkHttp client chains cookie persistence, header and token
 * interceptors, request signing, logging and a response token check. The holder class runs the
 * private constructor, which writes the static okHttpClient and retrofit fields, so create works
 * only after getInstance has run. execute subscribes an Rx stream on the IO scheduler and hands
 * results to the Android main thread.
 */
package com.velnovio.transport.utils.http;

import android.content.Context;
import android.text.TextUtils;

import com.lorvinix.lib.http.cookie.store.PersistentCookieStore;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.SslUtils;
import com.velnovio.transport.utils.http.logging.Level;
import com.velnovio.transport.utils.http.logging.LoggingInterceptor;

import io.reactivex.Observer;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import unnamed.ContextInterceptor;
import unnamed.CookieJarAdapter;
import unnamed.HeaderInterceptor;
import unnamed.LogUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;

public class RetrofitClient {
    public static OkHttpClient okHttpClient = null;
    public static Retrofit retrofit = null;
    /**
     * Read only while the singleton is built; changing it later does not alter the base URL of the
     * Retrofit already created.
     */
    public static StringBuilder baseUrl = new StringBuilder("https://api.transport.example/");
    private Cache cache = null; //缓存
    private File httpCacheDirectory;

    /**
     * Captured when the class loads, so the application context must already be available before
     * RetrofitClient is first touched.
     */
    private static Context appContext = AppUtils.getContext();

    /**
     * Subscription and unsubscription run on the IO scheduler and callbacks on the main thread;
     * results reach the caller only through the observer, and the return value is always null.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return null;
    }

    //构造方法私有
    private RetrofitClient() {
        this(baseUrl.toString(), null);
    }

    //首次访问时创建单例
    private static class SingletonHolder {
        /**
         * The JVM runs this initialiser once, on first access to the holder, and class
         * initialisation makes it thread-safe without explicit locking.
         */
        private static RetrofitClient instance = new RetrofitClient();
    }

    //获取单例
    public static RetrofitClient getInstance() {
        return SingletonHolder.instance;
    }


    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        // Uses the static retrofit field set by the constructor; calling this through getInstance
        // guarantees that field is set.
        return retrofit.create(service);
    }

    private RetrofitClient(String url, Map<String, String> headers) {

        // A null or empty url falls back to the current baseUrl text.
        if (TextUtils.isEmpty(url)) {
            url = baseUrl.toString();
        }

        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(appContext.getCacheDir(), "demo_cache");
        }

        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit; a failure here is only
                // logged and the client is still built.
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            LogUtils.e("Could not create http cache", e);
        }


        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read on each request, so a token saved or cleared later applies to the next call
                // without rebuilding the client.
                String token = SpUtils.getInstance().getString("user_token_id", "");
                Request.Builder builder = chain
                        .request()
                        .newBuilder();
                builder
                        .addHeader("Accept", "application/json");
                builder
                        .addHeader("Content-Type", "application/json");
                builder
                        .addHeader("Accept-Charset", "application/json");
                builder.addHeader("AppInfo", ClickUtils.getHeader(appContext));
                // Without a stored token the request goes out with no authorization header;
                // otherwise the raw token is its value.
                if (TextUtils.isEmpty(token)) {
                    Request request = builder.build();
                    Response response = chain.proceed(request);
                    return response;
                } else {
                    builder.addHeader("authorization", token);
                    Request request = builder.build();
                    Response response = chain.proceed(request);
                    return response;
                }
            }
        };

        // Interceptors run in the order they are added: headers, token, response token check,
        // context, signing, logging, then the extra one, so logging sees the request after it has
        // been signed and encrypted.
        SslUtils.SslConfig sslSocketFactory = SslUtils.getSslSocketFactory();

        //创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarAdapter(new PersistentCookieStore(appContext)))
                .addInterceptor(new HeaderInterceptor(headers))
                .addInterceptor(tokenInterceptor)
                .addInterceptor(new TokenCheckInterceptor())
                .addInterceptor(new ContextInterceptor(appContext))
                .addInterceptor(new SignInterceptor())
                .sslSocketFactory(sslSocketFactory.socketFactory,sslSocketFactory.trustManager)
                .addInterceptor(new LoggingInterceptor
                        .Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(Platform.INFO)
                        .request("http Request")
                        .response("http Response")
                        .addHeader("log-header", "I am the log request header.")
                        .build())
                .addInterceptor(new ExtraInterceptor())
                ;

        // 20-second connect and write timeouts; the pool keeps at most 8 idle connections, each
        // dropped after 15 idle seconds.
        okHttpClient = builder.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        // Gson maps JSON bodies to model objects, and the RxJava2 adapter lets service methods
        // return Observables, which execute can subscribe to.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }


}
