// Stand-in for Tencent push (TPNS, not served by any registry here): registration answers with a device token kept on the device; accounts are kept beside it; results also reach the app's receiver.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * No push server exists here: a message reaches the app's XGPushBaseReceiver only when a
 * broadcast with XGPushBaseReceiver.ACTION_PUSH_MESSAGE is sent to the app.
 */
public final class XGPushManager {

    private static final String PREFS = "tpns_stand_in";

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("token", token).putBoolean("registered", true).apply();
        // The callback runs synchronously inside registerPush with a random token stored on the
        // device, unlike the real SDK, which answers later with a token issued by its server.
        callback.onSuccess(token, 0);
        feedback(context, XGPushBaseReceiver.REGISTER, token);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        prefs(context).edit().putBoolean("registered", false).apply();
        callback.onSuccess(null, 0);
        feedback(context, XGPushBaseReceiver.UNREGISTER, null);
    }

    public static void upsertAccounts(Context context, String account, int accountType, XGIOperateCallback callback) {
        if (!prefs(context).getBoolean("registered", false)) {
            callback.onFail(account, -1, "push service is not registered");
            return;
        }
        Set<String> accounts = new HashSet<>(prefs(context).getStringSet("accounts", new HashSet<>()));
        accounts.add(account);
        prefs(context).edit().putStringSet("accounts", accounts).apply();
        callback.onSuccess(account, 0);
        feedback(context, XGPushBaseReceiver.SET_ACCOUNT, account);
    }

    public static void delAccount(Context context, String account, XGIOperateCallback callback) {
        Set<String> accounts = new HashSet<>(prefs(context).getStringSet("accounts", new HashSet<>()));
        accounts.remove(account);
        prefs(context).edit().putStringSet("accounts", accounts).apply();
        callback.onSuccess(account, 0);
        feedback(context, XGPushBaseReceiver.DELETE_ACCOUNT, account);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Every feedback broadcast here carries SUCCESS, while the real SDK can report failure codes
     * to the receiver.
     */
    private static void feedback(Context context, String operation, String data) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        intent.setPackage(context.getPackageName());
        intent.putExtra("operation", operation);
        intent.putExtra("code", XGPushBaseReceiver.SUCCESS);
        intent.putExtra("data", data);
        context.sendBroadcast(intent);
    }
}
