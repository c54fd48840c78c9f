/*
 * Handles the XGPush SDK receiver callbacks. Results of tag set/delete, account set/delete,
 * register and unregister are logged, and several of them also send a
 * "com.qq.xgdemo.activity.TEST_ACTION" broadcast. The "step" extra on that broadcast tells which
 * operation finished. A shown notification may play a warning sound, is stored as a PushMessage in
 * MessageDatabase, and triggers an "UPDATE_LISTVIEW" broadcast. A clicked notification is
 * re-broadcast as "action_message_click", with its custom content under "message", the extra
 * DispenseMessageReceiver reads. Pass-through text messages carrying forced version-update data
 * are saved and handed to VersionUpdateManage.
 */
package com.velnovio.transport.tpns;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lorvinix.lib.versionupdate.CheckVersionBean;
import com.lorvinix.lib.versionupdate.VersionUpdateManage;
import com.velnovio.transport.utils.AudioPlayer;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils;
import unnamed.SpUtils;

public class MessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onDeleteAccountResult(Context arg0, int arg1, String arg2) {

        // Step 6 marks an account-deletion result; the error code and text are not inspected, so
        // success and failure send the same broadcast.
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 6);
        arg0.sendBroadcast(intent);
    }

    @Override
    public void onDeleteAttributeResult(Context arg0, int arg1, String arg2) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        // The text is only logged and passed to show; the step 4 broadcast below is sent whatever
        // the error code.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d("MessageReceiver", text);
        show(context, text);
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 4);
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // The action type is compared with the SDK's clicked and delete constants; any other type
        // leaves text empty, so only an empty log line is written.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;
            // Custom content is forwarded unparsed; parsing and page routing happen in
            // PushNoticeUtils.getMsgParams when the "message" extra is read.
            String customContent = message.getCustomContent();
            Intent intent = new Intent();
            intent.putExtra("message", customContent);
            intent.setAction("action_message_click");
            context.sendBroadcast(intent);
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        Log.d("MessageReceiver", text);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        Log.d("MessageReceiver", "onNotificationShowedResult :" + notifiShowedRlt);
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        // A "task/excute" url with params warningType "2" plays the fatigue-driving clip, and "1"
        // plays the overspeed clip. Any other value, a missing params entry (getValue then returns
        // ""), or unparsable JSON plays nothing, and the notification is still saved below.
        String customContent = notifiShowedRlt.getCustomContent();
        if (customContent != null){
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                String url = jsonObject.optString("url");
                if ("task/excute".equals(url)){
                    String warningType = PushNoticeUtils.getValue(jsonObject, "warningType");
                    if ("2".equals(warningType)){
                        com.velnovio.transport.utils.AudioPlayer.playAudioByFileName("fatiguedriving.wav");
                    }else if("1".equals(warningType)){
                        AudioPlayer.playAudioByFileName("overspeed.wav");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The database id is left unset (null); the other fields come from the shown result and,
        // below, the current time.
        PushMessage msg = new PushMessage();
        msg.setMsg_id(notifiShowedRlt.getMsgId());
        msg.setTitle(notifiShowedRlt.getTitle());
        msg.setContent(notifiShowedRlt.getContent());
        msg.setNotificationActionType(notifiShowedRlt.getNotificationActionType());
        msg.setActivity(notifiShowedRlt.getActivity());

        // The timestamp is formatted in the device's default time zone with the pattern yyyy-MM-dd
        // HH:mm:ss and stored as text in update_time.
        long l = Calendar.getInstance().getTime().getTime();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s = ft.format(l);

        msg.setUpdate_time(s);

        MessageDatabase.getInstance(context).save(msg);
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        // A title of exactly "localtest" sends step 1, and any other title sends step 2, so
        // listeners can tell the two apart.
        if (notifiShowedRlt.getTitle().equals("localtest")) {
            intent.putExtra("step", 1);
        } else {
            intent.putExtra("step", 2);
        }
        context.sendBroadcast(intent);

        // This is sent after the record is saved, so a list refreshed on this broadcast can read
        // the new message.
        Intent UPVIntent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");
        context.sendBroadcast(UPVIntent);

        String notifaction = "您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString();
        show(context, notifaction);
        Log.d("MessageReceiver", notifaction + ", PushChannel:" + notifiShowedRlt.getPushChannel());
    }

    @Override
    public void onQueryTagsResult(Context arg0, int arg1, String arg2, String arg3) {
        Log.i("MessageReceiver", "action - onQueryTagsResult, errorCode:" + arg1 + ", operateName:" + arg3 + ", data: " + arg2);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // On success the device token is logged; on failure the result object and the code are
        // logged.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d("MessageReceiver", text);
        show(context, text);
    }

    @Override
    public void onSetAccountResult(Context arg0, int arg1, String arg2) {
        // Step 5 marks an account-set result and, like step 6, ignores the error code and text.
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 5);
        arg0.sendBroadcast(intent);
    }

    @Override
    public void onSetAttributeResult(Context arg0, int arg1, String arg2) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        // The step 3 broadcast is sent for both success and failure of the tag operation.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d("MessageReceiver", text);
        show(context, text);
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 3);
        context.sendBroadcast(intent);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (message == null) {
            return;
        }
        LogUtils.d("MessageReceiver","收到消息:" + message.toString());
        // Only version-update payloads are acted on: url "app/versionUpdate/check", a non-null
        // params entry, osType "0", type "2" and a versionCode above 2122. For example, params
        // {"osType":"0","type":"2","versionCode":"2130"} stores one CheckVersionBean with update
        // type 2 and calls updateVersion(2, downloadUrl, content, 2130). A versionCode of "2122"
        // or a type of "1" does nothing.
        String customContent = message.getCustomContent();
        if (customContent!=null && customContent.length()!=0){
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                String url = jsonObject.optString("url");
                if ("app/versionUpdate/check".equals(url)){
                    // getString throws JSONException when params is absent, and the catch below
                    // prints it; the literal string "null" is also skipped.
                    if (jsonObject.getString("params")!=null && !jsonObject.getString("params").equals("null")){
                        String downloadUrl = PushNoticeUtils.getValue(jsonObject, "downloadUrl");
                        String content = PushNoticeUtils.getValue(jsonObject, "content");
                        String versionCode = PushNoticeUtils.getValue(jsonObject, "versionCode");
                        String type = PushNoticeUtils.getValue(jsonObject, "type");
                        String osType = PushNoticeUtils.getValue(jsonObject, "osType");
                        if ("0".equals(osType)) {
                            // updateType stays 2 here, matching the only accepted type, unlike
                            // PushNoticeUtils.dispenseMessage, which defaults to 1 and takes the
                            // type value.
                            int updateType = 2;
                            if (!TextUtils.isEmpty(type) && Integer.parseInt(type) == 2){
                                if (!TextUtils.isEmpty(versionCode) && Integer.parseInt(versionCode) > 2122){
                                    List<CheckVersionBean> checkVersionBeans = new ArrayList<>();
                                    CheckVersionBean checkVersionBean = new CheckVersionBean();
                                    checkVersionBean.setDownloadUrl(downloadUrl);
                                    checkVersionBean.setUpdateType(2);
                                    checkVersionBean.setUpdateMessage(content);
                                    checkVersionBean.setVersionCode(Integer.parseInt(versionCode));
                                    checkVersionBeans.add(checkVersionBean);
                                    // The one-element bean list is persisted under
                                    // "version_coerce" before VersionUpdateManage is called.
                                    SpUtils.getInstance().putObject("version_coerce",checkVersionBeans);
                                    VersionUpdateManage.updateVersion(updateType, downloadUrl, content, Integer.parseInt(versionCode));
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // The result text is only logged and passed to show; neither registration nor
        // unregistration sends a step broadcast.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d("MessageReceiver", text);
        show(context, text);
    }

    private void show(Context context, String text) {
    }
}
