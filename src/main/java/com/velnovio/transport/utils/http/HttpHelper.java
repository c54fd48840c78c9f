package com.velnovio.transport.utils.http;

/**
 * Made where a screen needs the HTTP layer ready: it makes sure the shared {@link RetrofitClient}
 * (and so its OkHttp client) exists.
 */
public class HttpHelper {

    public HttpHelper() {
        RetrofitClient.getInstance();
    }
}
