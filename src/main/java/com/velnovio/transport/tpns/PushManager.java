/*
 * Holds one process-wide wrapper around XGPushManager that remembers the Context passed to init
 * and uses it for every later call. init configures the extra vendor push channels and then
 * registers the device on a background thread. Account binding, account unbinding and
 * unregistration are separate calls whose SDK callbacks only log success or failure. init must run
 * before any other method, because they all read the stored context, which is null until then.
 */
package com.velnovio.transport.tpns;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class PushManager {

    private Context context;

    private static PushManager instance;

    private PushManager() {
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from both constructing
     * one.
     */
    public static PushManager getInstance() {
        if (instance == null){
            synchronized (PushManager.class){
                if (instance == null){
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again replaces the stored context and repeats both the configuration and the
     * registration.
     */
    public void init(Context context){
        this.context = context;
        //设置其他推送参数
        initOtherPush();
        //注册tpns服务
        registerPush();
    }

    /**
     * 初始化其他推送信息
     */
    public void initOtherPush(){
        //小米推送
        XGPushConfig.setMiPushAppId(context, "YOUR_MI_PUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(context, "YOUR_MI_PUSH_APP_KEY");

        // oppo推送
        XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY");

        // Automatic SDK initialisation and auto-start are turned off, leaving startup to the
        // explicit registerPush call that init makes after this method.
        XGPushConfig.setAutoInit(false);

        // 关闭拉起
        XGPushConfig.enableAutoStart(context, false);

        XGPushConfig.enableOtherPush(context, true);
    }

    /**
     * 注册推送服务
     */
    private void registerPush(){
        // Registration runs on a new plain thread so that init returns without waiting; each init
        // call starts another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                XGPushManager.registerPush(context,
                        new XGIOperateCallback() {
                            @Override
                            public void onSuccess(Object data, int flag) {
                                Log.d("PXXPushManager", "registerPush onSuccess");
                            }

                            @Override
                            public void onFail(Object data, int errCode, String msg) {
                                Log.d("PXXPushManager", "registerPush onFail");
                            }
                        });
            }
        }).start();
    }

    public void unRegisterPush(){
        XGPushManager.unregisterPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("PXXPushManager", "unRegisterPush onSuccess");
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("PXXPushManager", "unRegisterPush onFail");
            }
        });
    }

    public void upsertAccounts(String userId){
        // The account is bound with AccountType.UNKNOWN, and the userId is passed as given;
        // failures are only logged.
        XGPushManager.upsertAccounts(context,userId, XGPushManager.AccountType.UNKNOWN.getValue(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                Log.d("PXXPushManager", "PXXPushManager upsertAccounts onSuccess");
            }

            @Override
            public void onFail(Object o, int i, String s) {
                Log.d("PXXPushManager", "PXXPushManager upsertAccounts onFail");
            }
        });
    }

    public void delAccount(String userId){
        XGPushManager.delAccount(context, userId, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                Log.d("PXXPushManager", "PXXPushManager delAccount onSuccess");
            }

            @Override
            public void onFail(Object o, int i, String s) {
                Log.d("PXXPushManager", "PXXPushManager delAccount onFail");
            }
        });
    }

    public void unRegisterAndDelAccount(String userId){
        // Account unbinding is requested before unregistration; both calls are asynchronous, and
        // this method waits for neither callback.
        delAccount(userId);
        unRegisterPush();
    }
}
