/*
 * Makes Glide fetch images through OkHttp: when Glide registers its components, the loader that
 * turns a GlideUrl into an InputStream is replaced by one backed by a new OkHttpClient.
 */
package com.velnovio.transport.utils.http;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class OkHttpAppGlideModule  extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // replace drops Glide's default loaders for this model and data pair, so URL image loads
        // use this plain client, which has none of the API interceptors.
        registry.replace(GlideUrl.class, InputStream.class,new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
