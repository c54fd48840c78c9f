/*
 * Downloads one URL per load call into the file that the callback's saveFile chooses. The blocking
 * request and the save run together in a callable on an RxJava IO thread. The returned File, or
 * any exception thrown along the way, is moved to the main thread and passed to onSuccess or
 * onError. One shared instance owns a single OkHttpClient, so all downloads share its timeouts and
 * connection pool.
 */
package com.lorvinix.lib.http;

import com.lorvinix.lib.http.download.DownloadCallback;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL to a file on an IO thread and reports to a DownloadCallback on the main thread.
 */
public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    public void load(final String url, final DownloadCallback callback) {
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try {
                    // Example: a 404 reply throws "HTTP 404 for " plus the URL, so saveFile never
                    // runs and onError receives that exception.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    return callback.saveFile(response.body());
                } finally {
                    // The close waits until saveFile has copied the body, and it also runs when
                    // the status check or the save throws.
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        callback.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onError(throwable);
                    }
                });
    }
}
