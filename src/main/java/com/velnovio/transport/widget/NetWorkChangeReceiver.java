/*
 * A broadcast receiver that, on each broadcast it gets, asks ConnectivityManager whether Wi-Fi or
 * mobile data is CONNECTED and reports the combined result to the listener given at construction.
 */
package com.velnovio.transport.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetWorkChangeReceiver extends BroadcastReceiver {
    private static final String logTag = NetWorkChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(logTag, "网络状态改变");
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        // Any exception from these lookups is swallowed, and the listener is not called for that
        // broadcast.
        try {
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifi = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;
            boolean net = mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
            // Either network being connected counts; if both are missing or disconnected the
            // result is false.
            boolean isConnected = wifi || net;
            if (listener != null) {
                listener.netWorkChange(isConnected);
            }
        } catch (Exception e) {
        }
    }

    private NetWorkListener listener;

    public interface NetWorkListener {
        void netWorkChange(boolean isConnected);
    }

    /**
     * With no no-argument constructor, instances are created and registered in code.
     */
    public NetWorkChangeReceiver(NetWorkListener listener) {
        this.listener = listener;
    }
}
