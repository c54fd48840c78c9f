/*
 * OkHttp interceptor that merges headers set on its Builder into every request. When logging is
 * enabled and the level is not NONE, it also times the call and passes the request and the
 * response to Printer. Text bodies (json, xml, plain or html subtypes) are read in full for
 * printing and replaced with a fresh body, while other bodies pass through. Settings other than
 * the logging switch are read from the Builder on each call.
 */
package com.velnovio.transport.utils.http.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 全局的拦截器
 */
public class LoggingInterceptor implements Interceptor {
    private Builder config;
    /**
     * Copied once at construction, so calling loggable() on the Builder after build() has no
     * effect here.
     */
    private boolean loggingEnabled;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Merging runs only if addHeader was called at least once; otherwise the request goes on
        // unchanged.
        if (config.buildHeaders().size() > 0) {
            Headers headers = request.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();
            Request.Builder builder = request.newBuilder();
            // The configured headers replace the request's headers first, and the request's own
            // headers are then put back after them with every value kept. A name present in both
            // keeps only the request's own values.
            Headers headers2 = config.buildHeaders();
            builder.headers(headers2);
            // Example: configured A: 1 with request headers A: 2, A: 3 and B: 4 gives A: 2, A: 3,
            // B: 4, because removeHeader drops the configured A before the request's values go
            // back in.
            while (iterator.hasNext()) {
                String name = iterator.next();
                builder.removeHeader(name);
                for (String value : headers.values(name)) {
                    builder.addHeader(name, value);
                }
            }
            request = builder.build();
        }

        if (!loggingEnabled || config.getLevel() == Level.NONE) {
            return chain.proceed(request);
        }

        final RequestBody requestBody = request.body();
        final MediaType requestMediaType = requestBody != null ? request.body().contentType() : null;
        String requestType = requestMediaType != null ? requestMediaType.subtype() : null;
        // Decided by subtype alone: application/json; charset=utf-8 has subtype json and prints as
        // text, while multipart/form-data, a missing body or a missing content type go to
        // printFileRequest.
        if ((requestType != null) && (requestType.contains("json") || requestType.contains("xml") || requestType.contains("plain") || requestType.contains("html"))) {
            Printer.printJsonRequest(config, request);
        } else {
            Printer.printFileRequest(config, request);
        }

        // Started after the request is printed, so ms covers only chain.proceed.
        long st = System.nanoTime();

        Response resp = chain.proceed(request);
        List<String> segments = request.url().encodedPathSegments();
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - st);
        String msg = resp.headers().toString();
        int code = resp.code();
        boolean success = resp.isSuccessful();
        final ResponseBody responseBody = resp.body();
        final MediaType responseMediaType = responseBody.contentType();
        String respType = responseMediaType != null ? responseMediaType.subtype() : null;
        if ((respType != null) && (respType.contains("json") || respType.contains("xml") || respType.contains("plain") || respType.contains("html"))) {
            // string() consumes the body, so it cannot be read again further on; the new body
            // built below from src takes its place.
            String src = responseBody.string();
            String srcConvert = Printer.convertBody(src);
            // URLs containing locationRoutePlan or oauth/dictionary skip printing but still get
            // the rebuilt body.
            if (!request.url().toString().contains("locationRoutePlan") && !request.url().toString().contains("oauth/dictionary")) {
                Printer.printJsonResponse(config, ms, success, code, msg, srcConvert, segments);
            }
            // The rebuilt body carries the raw src, not the converted text that was printed.
            ResponseBody body = ResponseBody.create(responseMediaType, src);
            return resp.newBuilder().body(body).build();
        } else {
            // Only locationRoutePlan is skipped here, so oauth/dictionary responses with non-text
            // bodies still print.
            if (!request.url().toString().contains("locationRoutePlan")) {
                Printer.printFileResponse(config, ms, success, code, msg, segments);
            }
            return resp;
        }
    }

    private LoggingInterceptor(Builder config) {
        this.config = config;
        loggingEnabled = config.loggingEnabled;
    }

    public static class Builder {
        /**
         * Static: tag() on any Builder changes the fallback getTag returns for every Builder,
         * including ones already built into an interceptor.
         */
        private static String defaultTag = "LoggingI";

        /**
         * 优先级Priority
         */
        private int priority = Log.INFO;
        private String requestTag;
        private String responseTag;
        /**
         * Should include log
         */
        private boolean loggingEnabled;

        private Headers.Builder headers;

        private Level level = Level.BASIC;

        private LogPrinter logger;

        public Builder() {
            headers = new Headers.Builder();
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder addHeader(String name, String value) {
            // set replaces any earlier value for the same name, so each configured header holds
            // one value.
            headers.set(name, value);
            return this;
        }

        Headers buildHeaders() {
            return headers.build();
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        Level getLevel() {
            return level;
        }

        LogPrinter getLogger() {
            return logger;
        }

        String getTag(boolean isRequest) {
            if (isRequest) {
                // A null or empty specific tag falls back to the shared defaultTag.
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            }
            return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
        }

        /**
         * Off by default, so nothing is logged unless loggable(true) is called before build().
         */
        public Builder loggable(boolean log) {
            loggingEnabled = log;
            return this;
        }

        int getPriority() {
            return priority;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        public Builder logger(LogPrinter logger) {
            this.logger = logger;
            return this;
        }

        public Builder tag(String tag) {
            defaultTag = tag;
            return this;
        }
    }
}
