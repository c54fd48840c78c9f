// Stand-in for Tencent push (TPNS, not served by any registry here): the push settings, kept for this process; there are no vendor channels here.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class XGPushConfig {

    static final Map<String, Object> SETTINGS = new HashMap<>();

    private XGPushConfig() {
    }

    public static void setMiPushAppId(Context context, String appId) {
        SETTINGS.put("miPushAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        SETTINGS.put("miPushAppKey", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        SETTINGS.put("oppoPushAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        SETTINGS.put("oppoPushAppKey", appKey);
    }

    public static void setAutoInit(boolean autoInit) {
        SETTINGS.put("autoInit", autoInit);
    }

    public static void enableAutoStart(Context context, boolean enable) {
        SETTINGS.put("autoStart", enable);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        SETTINGS.put("otherPush", enable);
    }
}
