// Stand-in for Tencent push (TPNS, not served by any registry here): the receiver the app extends; it turns the stand-in's broadcasts into the callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Declare the subclass in the manifest for ACTION_PUSH_MESSAGE and ACTION_FEEDBACK.
 * A message is delivered by a broadcast of ACTION_PUSH_MESSAGE to the app with the extras
 * "type" ("text", "showed" or "clicked"), "title", "content", "custom_content", and for
 * notifications "msg_id" (long), "action_type" (int), "activity" and "push_channel" (int).
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final int SUCCESS = 0;

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    static final String REGISTER = "register";
    static final String UNREGISTER = "unregister";
    static final String SET_ACCOUNT = "set_account";
    static final String DELETE_ACCOUNT = "delete_account";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            String type = intent.getStringExtra("type");
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String custom = intent.getStringExtra("custom_content");
            long msgId = intent.getLongExtra("msg_id", 0L);
            if ("showed".equals(type)) {
                onNotificationShowedResult(context, new XGPushShowedResult(msgId, title, content, custom,
                        intent.getIntExtra("action_type", 0), intent.getStringExtra("activity"),
                        intent.getIntExtra("push_channel", 0)));
            } else if ("clicked".equals(type)) {
                onNotificationClickedResult(context, new XGPushClickedResult(msgId,
                        intent.getIntExtra("action_type", NotificationAction.clicked.getType()), custom));
            } else {
                onTextMessage(context, new XGPushTextMessage(title, content, custom));
            }
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            int code = intent.getIntExtra("code", SUCCESS);
            String data = intent.getStringExtra("data");
            String operation = intent.getStringExtra("operation");
            if (REGISTER.equals(operation)) {
                onRegisterResult(context, code, new XGPushRegisterResult(data));
            } else if (UNREGISTER.equals(operation)) {
                onUnregisterResult(context, code);
            } else if (SET_ACCOUNT.equals(operation)) {
                onSetAccountResult(context, code, data);
            } else if (DELETE_ACCOUNT.equals(operation)) {
                onDeleteAccountResult(context, code, data);
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    /**
     * This stub's onReceive never calls onSetTagResult, onDeleteTagResult, onQueryTagsResult,
     * onSetAttributeResult or onDeleteAttributeResult, because it only dispatches register,
     * unregister, set_account and delete_account feedback; the real SDK calls them after the
     * matching tag and attribute operations.
     */
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
