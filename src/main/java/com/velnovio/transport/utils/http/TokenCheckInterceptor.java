/*
 * Checks each API response for an application-level code in its JSON body. After the request
 * proceeds, a body that is plain text and has no content encoding is buffered and parsed. Codes
 * 401, 402 and 403 log the user out, and code 200 stores a refreshed token from the access-token
 * header. Logout shows a relogin dialog on the current activity while, without waiting for it,
 * posting an invalid-token event, deleting files, clearing the token, stopping the location
 * service and stopping trajectory tracking. The caller always gets the same response object back.
 */
package com.velnovio.transport.utils.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.track.TrackParam;
import com.lorvinix.lib.base.AppManager;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.utils.FileUtils;
import com.velnovio.transport.utils.TrackManager;
import com.velnovio.transport.utils.TrackServiceCallback;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.MessageDialog;
import unnamed.RxBus;
import unnamed.SpUtils;

public class TokenCheckInterceptor implements Interceptor {

    private static final Charset utf8 = Charset.forName("UTF-8");

    /**
     * Called on the network thread: only the dialog is posted to the UI thread, and the cleanup
     * below runs at once, before the user taps anything.
     */
    private void GotoLoginActivity(final Context context) {
        if (AppManager.getAppManager().currentActivity() != null)
            AppManager.getAppManager().currentActivity().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // currentActivity is looked up again on the UI thread, so the dialog
                            // attaches to whichever activity is on top at that moment.
                            if (!AppManager.getAppManager().currentActivity().isFinishing()) {
                                MessageDialog dialog = new MessageDialog(AppManager.getAppManager().currentActivity());
                                dialog.setCanceledOnTouchOutside(false);
                                dialog
                                        .setDialogTitle("提示")
                                        .setContent("登录信息已过期，请重新登录～")
                                        .setLeftButtonVisibility(false)
                                        .setRightListener("重新登录", v -> {
                                            //清除本地token
                                            SpUtils.getInstance().put("user_token_id","");
                                            SpUtils.getInstance().put("user_refresh_token_id","");
                                            // All activities are finished first; NEW_TASK lets
                                            // startActivity work from a context that is not an
                                            // activity, such as the one passed in from intercept.
                                            AppManager.getAppManager().finishAllActivity();
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                            dialog.dismiss();
                                        });
                            }
                        }
                    });
        RxBus.getDefault().post("EVENT_INVALID_TOKEN");
        FileUtils.deleteFile(context);
        SpUtils.getInstance().put("user_token_id","");
        Intent intent = new Intent(context, MapLocationService.class);
        context.stopService(intent);
        //停止轨迹服务
        if (TrackManager.getTrackId() != null) {
            TrackManager.getTrackClient().stopGather(new TrackServiceCallback());
            TrackManager.getTrackClient().stopTrack(new TrackParam(227878L, TrackManager.getTerminalId()), new TrackServiceCallback());
            TrackManager.setTrackId(null);
        }
    }

    /**
     * Copies up to the first 64 bytes and decodes at most 16 code points; any control character
     * that is not whitespace marks the body as binary. The copy leaves the original buffer unread,
     * so a JSON body starting with { passes and the response stays readable.
     */
    static boolean isPlainText(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or identity means an uncompressed body; gzip or any other value skips
        // the check.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String encodedPath = request.url().encodedPath();

        // The request is passed on unchanged; only the response is examined.
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        BufferedSource source = null;
        // contentLength is -1 when the size is unknown, which still counts as nonzero below, so
        // chunked bodies are parsed too.
        long contentLength = responseBody.contentLength();

        if (!HttpHeaders.hasBody(response) || bodyEncoded(response.headers())) {
            return response;
        } else {
            source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes loads the whole body into the source's buffer
            // without consuming it, so the caller can still read it.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = utf8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // A named but unsupported charset makes the check give up and return the
                    // response as it is.
                    charset = contentType.charset(utf8);
                } catch (UnsupportedCharsetException e) {
                    return response;
                }
            }

            if (!isPlainText(buffer)) {
                return response;
            }

            if (contentLength != 0) {
                // clone() reads a copy, so the buffered body stays intact for the caller.
                String readString = buffer.clone().readString(charset);
                // Stays 200 when the body is not JSON or has no integer code, so such responses
                // take the token-refresh branch.
                int code = 200;
                try {
                    code = new JSONObject(readString).getInt("code");
                    Log.i("interceptor", "code = " + code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // These codes come from the JSON body, so they trigger logout whatever the HTTP
                // status line says.
                if (code == 401 || code == 402 || code == 403) {
                    GotoLoginActivity(AppUtils.getContext());
                } else if (code == 200) {
                    // A non-empty access-token header replaces the stored token, which the token
                    // interceptor reads on the next request.
                    String newToken = response.header("access-token");
                    if (!TextUtils.isEmpty(newToken)) {
                        SpUtils.getInstance().put("user_token_id",newToken);
                    }
                    Log.d("============", "intercept: newToken ------------");
                } else {
                    Log.d("============", "intercept: token ------------");
                }
            }
            return response;
        }
    }

    public boolean isMembers(String str) {
        // True only when str contains this literal text anywhere in it.
        if (str.contains("token接口")) {
            return true;
        }
        return false;
    }
}
