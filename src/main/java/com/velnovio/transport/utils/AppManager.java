package com.velnovio.transport.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat OpenSDK API for payment, authorization and the wxapi callback screens.
 */
public class AppManager {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static AppManager instance;

    private IWXAPI wxAPI;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Registers the app with WeChat; must run before getWxAPI is used.
     */
    public void initWXPayment(Context context) {
        wxAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
        wxAPI.registerApp(WX_APP_ID);
    }

    public IWXAPI getWxAPI() {
        return wxAPI;
    }
}
