/*
 * Turns a push notification's JSON payload into navigation. getMsgParams parses the outer object
 * and passes its url to dispenseMessage. dispenseMessage maps each known url to a target activity
 * class stored under the "call_to_activity" extra, pulling ids from the nested params object via
 * getValue, or runs a version update instead. startActivityWithAppIsRuning opens the target
 * directly when the app has a running task; otherwise it launches the app with the whole intent
 * wrapped in "form_notice_open_data". startAppMainActivitySetNoticeIntent and isAppWithNoticeOpen
 * later carry that intent forward and open the target if it is an allowed class.
 */
package com.velnovio.transport.tpns;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.lorvinix.lib.versionupdate.VersionUpdateManage;
import com.velnovio.transport.ui.findgoods.BiddingDetailActivity;
import com.velnovio.transport.ui.home.RecruitContractDetailActivity;
import com.velnovio.transport.ui.home.RecruitDetailActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.mine.InfoUploadActivity;
import com.velnovio.transport.ui.mine.MyVehicleActivity;
import com.velnovio.transport.ui.wallet.AddBankCardActivity;
import com.velnovio.transport.ui.wallet.DepositActivity;
import com.velnovio.transport.ui.wallet.WalletParentActivity;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息解析与页面跳转
 */
public class PushNoticeUtils {
    /**
     * app进程判定
     */
    public static int isAppAlive(Context context, String packageName) {
        // Checks at most 20 running tasks. It returns 1 when the first task's top activity belongs
        // to packageName, 2 when only a later task's does, and 0 when none does or the list is
        // null or empty.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(20);
        if (appTask == null || appTask.size() == 0) {
            return 0;
        }
        if (appTask.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo task : appTask) {
            if (task.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }

    public static boolean isProessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        boolean isRunning = false;
        // Scans every process without stopping early, so the result is true if any process name
        // matches exactly.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    public static void startActivityWithAppIsRuning(Context context, Intent intent) {
        // Any non-zero isAppAlive result, 1 for the first task or 2 for a later one, counts as
        // running.
        if (PushNoticeUtils.isAppAlive(context, "com.velnovio.transport") != 0) {
            // The target class and all extras come from the intent built by dispenseMessage.
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a receiver rather than
            // an activity.
            Intent intentTwo = new Intent(context, (Class<?>) intent.getExtras().getSerializable("call_to_activity"));
            intentTwo.putExtras(intent.getExtras());
            intentTwo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentTwo);
        } else {
            Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage("com.velnovio.transport");
            // RESET_TASK_IF_NEEDED together with NEW_TASK brings up the app's task from its
            // launcher entry. The original intent travels as a Parcelable extra, with a
            // form_notice_open flag for the launched activity to check.
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launcherIntent.putExtra("form_notice_open", true);
            launcherIntent.putExtra("form_notice_open_data", intent);
            context.startActivity(launcherIntent);
        }
    }

    /**
     * 判断Activity是否Running
     */
    public static boolean isExsitMianActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // resolveActivity returns null when no installed activity matches, and then false is
        // returned without querying tasks. Otherwise the result is true only if one of up to 10
        // running tasks has this component as its base activity.
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * 判断Service是否运行
     */
    public static boolean isServiceRunning(Context mContext, Class<? extends Service> cls) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for up to 1024 running services and matches them by fully qualified class name.
        ArrayList<ActivityManager.RunningServiceInfo> infos = (ArrayList<ActivityManager.RunningServiceInfo>) am.getRunningServices(1024);
        for (int i = 0; i < infos.size(); i++) {
            if (cls.getName().equals(infos.get(i).service.getClassName().toString())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 启动MainActivity，若由通知打开则带上通知数据
     */
    public static void startAppMainActivitySetNoticeIntent(Activity from, Intent to) {
        try {
            // The wrapped notice intent is copied into to, and to is redirected to MainActivity,
            // only when the launching intent has form_notice_open set to true. Otherwise to is
            // ignored and a bare MainActivity intent is started. Exceptions are swallowed
            // silently.
            if (from.getIntent().getExtras() != null && from.getIntent().getExtras().getBoolean("form_notice_open")) {
                to.putExtra("form_notice_open_data", (Parcelable) from.getIntent().getExtras().getParcelable("form_notice_open_data"));
                to.setClass(from, MainActivity.class);
                from.startActivity(to);
            } else {
                Intent m = new Intent(from, MainActivity.class);
                from.startActivity(m);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 检查 app 是否是通知打开的进入的app
     */
    public static void isAppWithNoticeOpen(Activity from) {
        try {
            if (from.getIntent().getExtras() != null) {
                // The target is started only if the wrapped intent names a class accepted by
                // isNoticeTarget; its extras, such as id or biddingId, are copied onto the new
                // intent. Missing extras or a failed cast end in the empty catch, and nothing
                // opens.
                Intent intentData = from.getIntent().getExtras().getParcelable("form_notice_open_data");
                if (intentData != null && isNoticeTarget(intentData.getExtras().getSerializable("call_to_activity"))) {
                    Intent intentTwo = new Intent(from, (Class<?>) intentData.getExtras().getSerializable("call_to_activity"));
                    intentTwo.putExtras(intentData.getExtras());
                    from.startActivity(intentTwo);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 是否为通知分发可跳转的页面
     */
    private static boolean isNoticeTarget(Object cls) {
        // Compares by identity against the ten classes dispenseMessage can store under
        // call_to_activity; null or any other value returns false.
        return cls == DriverVerifyListActivity.class || cls == InfoUploadActivity.class
                || cls == MyVehicleActivity.class || cls == DepositActivity.class
                || cls == RecruitDetailActivity.class || cls == RecruitContractDetailActivity.class
                || cls == WalletParentActivity.class || cls == WaybillDetailActivity.class
                || cls == BiddingDetailActivity.class || cls == AddBankCardActivity.class;
    }

    /**
     * 通知分发
     *
     * @param url        消息地址
     * @param jsonObject 参数对象
     */
    public static void dispenseMessage(Context context, String url, JSONObject jsonObject) {
        Log.d("andy", "jsonObject :" + jsonObject);
        // Unrecognised urls, including the empty string optString gives when url is missing, leave
        // isStart false, so no activity is started.
        if (url == null) {
            return;
        }
        Intent intent = new Intent();
        boolean isStart = false;
        String paramsValue = "";
        String paramsValue2 = "";
        String paramsValue3 = "";
        switch (url) {
            case "resource/driver/license":
                isStart = true;
                intent.putExtra("call_to_activity", DriverVerifyListActivity.class);
                break;
            case "resource/driver/moreInfo":
                isStart = true;
                intent.putExtra("call_to_activity", InfoUploadActivity.class);
                break;
            case "resource/vehicle/license":
                isStart = true;
                intent.putExtra("call_to_activity", MyVehicleActivity.class);
                break;
            case "trade/deposit/redeem":
                isStart = true;
                intent.putExtra("call_to_activity", DepositActivity.class);
                break;
            case "task/recruit/biddingDetail":
                isStart = true;
                intent.putExtra("call_to_activity", RecruitDetailActivity.class);
                // An empty biddingId stores an int 0 as id; otherwise the parsed long is stored,
                // e.g. "42" becomes 42L. A non-numeric value throws NumberFormatException, which
                // getMsgParams catches.
                paramsValue3 = getValue(jsonObject, "biddingId");
                if (TextUtils.isEmpty(paramsValue3)) {
                    intent.putExtra("id", 0);
                } else {
                    intent.putExtra("id", Long.parseLong(paramsValue3));
                }
                intent.putExtra("type", "recruit_detail");
                break;
            case "task/recruit/agreementDetail":
                isStart = true;
                intent.putExtra("call_to_activity", RecruitContractDetailActivity.class);
                paramsValue3 = getValue(jsonObject, "agreementId");
                if (TextUtils.isEmpty(paramsValue3)) {
                    intent.putExtra("id", 0);
                } else {
                    intent.putExtra("id", Long.parseLong(paramsValue3));
                }
                break;
            case "settle/driver/wallet":
                isStart = true;
                intent.putExtra("call_to_activity", WalletParentActivity.class);
                break;
            case "task/quote/succeed":
                isStart = true;
                // When shipmentId is empty no id extra is added at all, unlike the recruit cases,
                // which put 0.
                paramsValue3 = getValue(jsonObject, "shipmentId");
                if (!TextUtils.isEmpty(paramsValue3)) {
                    intent.putExtra("id", Long.parseLong(paramsValue3));
                }
                intent.putExtra("call_to_activity", WaybillDetailActivity.class);
                break;
            case "task/quote/failed":
                isStart = true;
                intent.putExtra("call_to_activity", BiddingDetailActivity.class);
                paramsValue3 = getValue(jsonObject, "biddingId");
                // biddingId is passed on as a string, possibly empty, without being parsed into a
                // number.
                intent.putExtra("biddingId", paramsValue3);
                break;
            case "task/shipment/execute":
                isStart = true;
                intent.putExtra("call_to_activity", WaybillDetailActivity.class);
                paramsValue3 = getValue(jsonObject, "shipmentId");
                if (!TextUtils.isEmpty(paramsValue3)) {
                    intent.putExtra("id", Long.parseLong(paramsValue3));
                }
                break;
            case "mine/bank/addCard":
                isStart = true;
                intent.putExtra("call_to_activity", AddBankCardActivity.class);
                break;
            case "app/versionUpdate/check": // app需要版本更新，不跳转页面
                // The update runs only for osType "0" and a versionCode above 2122. updateType
                // defaults to 1 and takes the type value when present. For example, type "" with
                // versionCode "2130" calls updateVersion(1, downloadUrl, content, 2130), while
                // type "2" passes 2.
                int updateType = 1;
                paramsValue = getValue(jsonObject, "osType");
                paramsValue2 = getValue(jsonObject, "versionCode");
                if ("0".equals(paramsValue) && !TextUtils.isEmpty(paramsValue2)) {
                    if (Integer.parseInt(paramsValue2) > 2122) {
                        paramsValue = getValue(jsonObject, "type");
                        if(!TextUtils.isEmpty(paramsValue)){
                            updateType = Integer.parseInt(paramsValue);
                        }
                        VersionUpdateManage.updateVersion(updateType, getValue(jsonObject, "downloadUrl"), getValue(jsonObject, "content"), Integer.parseInt(paramsValue2));
                    }
                }
                break;
        }
        // Version-update and unknown urls never set isStart, so they open no page.
        if (isStart) {
            startActivityWithAppIsRuning(context, intent);
        }
    }

    /**
     * 进行解析组装 , 解析第一层的消息结构
     */
    public static void getMsgParams(Context context, String content) {
        try {
            // Any exception, including malformed JSON or a NumberFormatException from
            // dispenseMessage, is caught and printed, so a bad payload opens nothing.
            JSONObject jsonObject = new JSONObject(content);
            String url = jsonObject.optString("url");
            dispenseMessage(context, url, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务端推送消息 , 解析第二层消息params项
     */
    public static String getValue(JSONObject jsonObject, String key) {
        String value = "";
        try {
            // params may be a nested object or a JSON-encoded string: getString returns text for
            // either, and that text is parsed again. An absent params entry, a key missing from
            // params, or the literal "null" all yield "". For example, params {"biddingId":"42"}
            // with key biddingId returns "42".
            if (jsonObject.getString("params") != null && !jsonObject.getString("params").equals("null")) {
                JSONObject jsonObject2 = new JSONObject(jsonObject.getString("params"));
                value = jsonObject2.optString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
