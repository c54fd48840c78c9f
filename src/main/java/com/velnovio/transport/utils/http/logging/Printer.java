/*
 * Builds one log message per call: requestLines or responseLines gives the head, each print method
 * may add a body line by the Builder's level, and log sends the text out under the request or the
 * response tag. JSON request bodies are copied into a buffer and passed through convertBody. File
 * bodies are never read and get a fixed placeholder instead. A response body arrives as a ready
 * string and is appended as given.
 */
package com.velnovio.transport.utils.http.logging;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Writes what {@link LoggingInterceptor} saw: BASIC gives the request line, the status and the
 * time taken, HEADERS adds the headers, BODY adds text bodies. Lines go to the Builder's logger,
 * or to {@link LogUtil} when it has none.
 */
class Printer {

    static void printJsonRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestLines(builder, request);
        // Only BODY adds the body line; at HEADERS the message ends after the headers.
        if (builder.getLevel() == Level.BODY) {
            sb.append("\nBody: ").append(bodyToString(request));
        }
        log(builder, true, sb.toString());
    }

    static void printFileRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestLines(builder, request);
        // The placeholder appears only when the request has a body, so a bodiless file request
        // logs just its head.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            sb.append("\nBody: (binary body omitted)");
        }
        log(builder, true, sb.toString());
    }

    static void printJsonResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful, int code,
                                  String headers, String bodyString, List<String> segments) {
        StringBuilder sb = responseLines(builder, chainMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == Level.BODY) {
            sb.append("\nBody: ").append(bodyString);
        }
        log(builder, false, sb.toString());
    }

    static void printFileResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful, int code,
                                  String headers, List<String> segments) {
        StringBuilder sb = responseLines(builder, chainMs, isSuccessful, code, headers, segments);
        // Unlike the request side, the response placeholder is written at BODY without any body
        // check, since no body is passed in.
        if (builder.getLevel() == Level.BODY) {
            sb.append("\nBody: (binary body omitted)");
        }
        log(builder, false, sb.toString());
    }

    /**
     * Turns backslash-u escapes in a body into the characters they stand for, so Chinese text reads
     * plainly in the log.
     */
    static String convertBody(String src) {
        // Fast path: text with no backslash-u pair comes back as is, and null stays null.
        if (src == null || !src.contains("\\u")) {
            return src;
        }
        StringBuilder sb = new StringBuilder(src.length());
        int i = 0;
        while (i < src.length()) {
            char c = src.charAt(i);
            if (c == '\\' && i + 5 < src.length() && src.charAt(i + 1) == 'u' && isHex(src, i + 2)) {
                // Each escape yields one char, so a surrogate pair written as two escapes comes
                // out as two chars that join into one code point.
                sb.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Checks the four chars from start; Character.digit accepts 0-9 and a-f in either case.
     */
    private static boolean isHex(String s, int start) {
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    private static StringBuilder requestLines(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append(' ').append(request.url());
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            sb.append("\nHeaders:\n").append(request.headers());
        }
        return sb;
    }

    private static StringBuilder responseLines(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                               int code, String headers, List<String> segments) {
        StringBuilder sb = new StringBuilder();
        // The path segments are rejoined: ["api", "order"] gives /api/order, and an empty list
        // gives just /.
        sb.append('/').append(TextUtils.join("/", segments))
                .append(" - is success: ").append(isSuccessful)
                .append(" - status code: ").append(code)
                .append(" - received in: ").append(chainMs).append("ms");
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            sb.append("\nHeaders:\n").append(headers);
        }
        return sb;
    }

    private static String bodyToString(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // writeTo copies the body into a local buffer, so it can be read as UTF-8 for the log.
            body.writeTo(buffer);
            return convertBody(buffer.readUtf8());
        } catch (IOException e) {
            // A body that fails to write logs this note instead of throwing out of the logger.
            return "(body could not be read)";
        }
    }

    private static void log(LoggingInterceptor.Builder builder, boolean isRequest, String msg) {
        String tag = builder.getTag(isRequest);
        // The Builder's logger, when set, replaces LogUtil; both get the same priority, tag and
        // text.
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getPriority(), tag, msg);
        } else {
            LogUtil.logMessage(builder.getPriority(), tag, msg);
        }
    }
}
