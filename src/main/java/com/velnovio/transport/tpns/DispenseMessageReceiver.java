/*
 * Receives a broadcast whose "message" extra holds a notification's JSON custom content, logs it,
 * and passes it to PushNoticeUtils.getMsgParams, which parses the url and opens the matching
 * screen.
 */
package com.velnovio.transport.tpns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 接收通知点击广播，并交给消息分发处理
 */

public class DispenseMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null) {
            return;
        }
        String message = intent.getStringExtra("message");
        Log.d("DispenseMessageReceiver","message:" + message);
        PushNoticeUtils.getMsgParams(context, message);
    }
}
