/*
 * Parses a captcha result posted from page JavaScript and passes the TCaptcha ticket and randstr
 * to a callback.
 */
package com.velnovio.transport.ui.login;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaBridge {

    private CaptchaCallback callback;

    public interface CaptchaCallback {
        void backData(String ticket, String randstr);
    }

    public CaptchaBridge(CaptchaCallback callback) {
        this.callback = callback;
    }

    /**
     * Page script calls this. A missing ticket or randstr comes through as an empty string from
     * optString. A missing TCaptcha object or malformed JSON is only logged, and no callback is
     * made.
     */
    @JavascriptInterface
    public void getData(String result) {
        Log.d("CaptchaBridge", "TCaptcha:" + result);
        if (result == null) {
            return;
        }
        JSONObject obj = null;
        try {
            obj = new JSONObject(result);
            JSONObject TCaptcha = obj.getJSONObject("TCaptcha");
            String ticket = TCaptcha.optString("ticket");
            String randstr = TCaptcha.optString("randstr");
            if (callback != null) {
                callback.backData(ticket, randstr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
