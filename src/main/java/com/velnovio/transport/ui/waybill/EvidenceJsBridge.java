/*
 * Receives JSON text from page JavaScript and turns two optional fields into callback calls. The
 * payload is parsed twice, each time in its own try block, so one message can both deliver a file
 * URL and ask for the bank-card screen, and malformed JSON is only logged.
 */
package com.velnovio.transport.ui.waybill;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 证据链交互
 */
public class EvidenceJsBridge {
    private EvidenceCallback callback;

    public interface EvidenceCallback{
        void backData(String url);
        void goToBindBankCard();
    }
    public EvidenceJsBridge( EvidenceCallback callback) {
        this.callback = callback;
    }
    @JavascriptInterface //js调用必须写这个
    public void getData(String data) {
        // WebView calls JavascriptInterface methods on a background thread rather than the UI
        // thread, so both callbacks run on that thread too.
        Log.d("dev", "EvidenceJavaScriptBack:" + data);
        if (data == null){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String fileUrl = jsonObject.optString("fileUrl");
            if (callback != null && !TextUtils.isEmpty(fileUrl)) {
                callback.backData(fileUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            boolean goToBindBankCard = jsonObject.optBoolean("goToBindBankCard");
            if (callback != null && goToBindBankCard) {
                callback.goToBindBankCard();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
