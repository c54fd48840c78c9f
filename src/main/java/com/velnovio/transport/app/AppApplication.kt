/*
 * Sets up the process-wide application state and third-party SDKs. attachBaseContext installs
 * multidex and a crash guard that logs and reports caught throwables. onCreate then sets up
 * updates, logging, the crash screen and city data on every start. It starts the remaining SDKs
 * through registerService and buglyMethod only when the stored agreement flag is true: web kernel,
 * quick login, payment, notification channel, push, the click receiver and crash reporting. The
 * companion holds static fields exposed to Java: two flags, a dictionary cache and an environment
 * string.
 */
package com.velnovio.transport.app

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.support.multidex.MultiDex
import android.text.TextUtils
import android.util.Log

import com.google.gson.internal.LinkedTreeMap
import com.hdgq.locationlib.LocationOpenApi
import com.lorvinix.lib.base.AppManager as ActivityStackManager
import com.lorvinix.lib.base.BaseActivity
import com.lorvinix.lib.base.BaseApplication
import com.lorvinix.lib.crash.CaocConfig
import com.netease.nis.quicklogin.QuickLogin
import com.velnovio.transport.R
import com.velnovio.transport.entity.DictionaryTree
import com.velnovio.transport.tpns.DispenseMessageReceiver
import com.velnovio.transport.tpns.PushManager
import com.velnovio.transport.ui.QuickLoginUiConfig
import com.velnovio.transport.ui.ShowLogActivity
import com.velnovio.transport.ui.login.LoginActivity
import com.velnovio.transport.utils.AppManager
import com.velnovio.transport.utils.CityDataManager
import com.velnovio.transport.utils.defenselib.DefenseCrash
import com.velnovio.transport.utils.http.RetrofitClient
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener

import unnamed.LogUtils
import unnamed.SpUtils

import update.UpdateAppUtils

class AppApplication : BaseApplication {
    /**
     * Assigned only in initQuickLogin, so reading it before registerService has run in the main
     * process throws UninitializedPropertyAccessException.
     */
    lateinit var mQuickLogin: QuickLogin
    constructor()
    companion object {
        // @JvmField makes each companion property a plain static field for Java callers, with no
        // getter or setter.
        @JvmField
        var isStarted = false
        @JvmField
        var isInitialized = false
        // Maps a String key to a list of DictionaryTree and starts empty.
        @JvmField
        var dictionaryCache: LinkedTreeMap<String, List<DictionaryTree>> = LinkedTreeMap()
        @JvmField
        var currentEnvironment: String = ""
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs right after super, before DefenseCrash, so classes in secondary
        // dex files can be loaded from here on.
        MultiDex.install(this)
        DefenseCrash.initialize(this)
        // DefenseCrash is initialized before install; the handler logs the thread, message and
        // both flags, prints the stack, then posts the throwable to CrashReport as a caught
        // exception.
        DefenseCrash.install { thread, throwable, isSafeMode, isCrashInChoreographer ->
            Log.e("Exceptionhandler", "thread:" + thread.name + " exception:" + throwable.message + " " +
                    "isCrashInChoreographer:" + isCrashInChoreographer + " isSafeMode:" + isSafeMode);
            throwable.printStackTrace()
            CrashReport.postCatchedException(throwable)
        }
    }
    fun buglyMethod(){
        // Crash reporting starts here rather than in attachBaseContext, so it begins only after
        // the agreement check in onCreate or an explicit call.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        // A failing LocationOpenApi.init is swallowed, so it cannot stop the caller from
        // continuing after crash reporting is set up.
        try {
            LocationOpenApi.init(this)
        } catch (e: Exception) {
            // a failed location SDK init is ignored
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Update, logging and crash-screen setup run on every start, whatever the agreement flag
        // holds.
        UpdateAppUtils.init(applicationContext)
        //日志
        LogUtils.init(false)

        initCrash()

        // 如果之前用户同意过协议，直接调用registerService
        if (SpUtils.getInstance().getBoolean("is_agree_agreement", false)) {
            // registerService runs before buglyMethod, and both are skipped until
            // "is_agree_agreement" has been stored as true; a missing key reads as false.
            registerService()
            buglyMethod()
        }

        // 城市选择
        CityDataManager.init(this)
    }

    fun registerService() {
        // Only the main process, whose name equals packageName, continues; any other process of
        // the app returns before any SDK is touched.
        if (packageName != getCurrentProcessName()) return
        initQbSdk()
        initQuickLogin()
        // 初始化微信支付
        AppManager.getInstance().initWXPayment(this)
        // 通知栏中用到的通道
        initNotificationChannel()
        // tpns推送init()
        PushManager.getInstance().init(applicationContext)
        // tpush消息监听
        registerMessageReceiver()
    }

    /**
     * Scans the running processes for the entry with this pid; if none matches, the empty result
     * never equals packageName, so registerService does nothing.
     */
    private fun getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        var processName = ""
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // There is no break, so if several entries shared the pid, the last one would win.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    private fun initCrash() {
        // The crash screen shows details and a restart button, tracks activities, restarts into
        // LoginActivity and uses the launcher icon; apply() commits the settings.
        CaocConfig.Builder.create().let { builder ->
            builder.enabled(true)
                    .showErrorDetails(true)
                    .showRestartButton(true)
                    .trackActivities(true)
                    .minTimeBetweenCrashesMs(2000)
                    .errorDrawable(R.mipmap.ic_launcher)
                    .restartActivity(LoginActivity::class.java)
                    .apply()
        }
    }

    private fun initEnvironment() {
        val internalUrl: String? = SpUtils.getInstance().getString("https://dev.pxxtech.com/")
        if (TextUtils.isEmpty(internalUrl)) return
        RetrofitClient.baseUrl.setLength(0)
        RetrofitClient.baseUrl.append(internalUrl)
    }

    private fun initNotificationChannel() {
        // NotificationChannel exists only from API 26 (O); below that, this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notifications reach this channel through the id "1"; creating it again with the same
            // id does not add a second channel.
            val channel = NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "notification description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Durations alternate between off and on in milliseconds: a 100 ms wait, 200 ms of
            // vibration, a 300 ms pause, and so on.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Counts download restarts in onDownloadFinish and is reset to 0 whenever the download is
     * stopped.
     */
    var mCount = 0
    private fun initQbSdk() {
        // x5内核初始化
        QbSdk.setDownloadWithoutWifi(true)
        // The listener is set before initX5Environment is called below.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(p0: Int) {
                Log.d("AppApplication", "    内核下载完成")
                Log.d("AppApplication", "    内核下载完成 进度 $p0")
                // Stops when the reported value is 100 or after five restarts. Example: if five
                // calls each report something other than 100, mCount reaches 5; the sixth call
                // stops the download and resets mCount.
                if (p0 == 100 || mCount >= 5) {
                    Log.d("AppApplication", "    stopDownload ")
                    mCount = 0
                    TbsDownloader.stopDownload()
                } else {
                    mCount++
                    TbsDownloader.startDownload(this@AppApplication)
                }
            }

            override fun onInstallFinish(p0: Int) {
                Log.d("AppApplication", "    内核安装完成")
            }

            override fun onDownloadProgress(p0: Int) {
                Log.d("AppApplication", "   内核下载进度:$p0")
            }


        })
        val cb = TbsPreInitCallback()
        // The init results are only logged through TbsPreInitCallback.
        QbSdk.initX5Environment(applicationContext, cb)
    }

    /**
     * A static nested class, so it keeps no reference to the application; the boolean from
     * onViewInitFinished is logged at error level.
     */
    class TbsPreInitCallback : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {
            Log.d("AppApplication", "onCoreInitFinished")
        }

        override fun onViewInitFinished(p0: Boolean) {
            Log.e("AppApplication", "onViewInitFinished" + p0)
        }
    }

    private fun initQuickLogin() {
        //在Application中调用何易快捷登录SDK提供的初始化接口
        mQuickLogin = QuickLogin.getInstance()
        mQuickLogin.init(applicationContext, "YOUR_QUICK_LOGIN_BUSINESS_ID")
        mQuickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(applicationContext))

        //设置SDK从发起取号到收到运营商回应的超时时间
        mQuickLogin.setFetchNumberTimeout(6)
        mQuickLogin.setPrefetchNumberTimeout(6)
    }

    private fun openShowLogActivity() {
        val baseActivity = ActivityStackManager.getAppManager().currentActivity() as BaseActivity<*,*>
        if (baseActivity is BaseActivity) baseActivity.startActivity(ShowLogActivity::class.java)
    }

    /**
     * Holds the DispenseMessageReceiver and stays null until registerMessageReceiver first runs;
     * the guard there reads it.
     */
    private var mMessageReceiver: DispenseMessageReceiver? = null

    /**
     * Only broadcasts with action "action_message_click" reach DispenseMessageReceiver. registerService
     * runs at start and again from MainActivity, so the receiver is registered once per process.
     */
    private fun registerMessageReceiver() {
        if (mMessageReceiver != null) return
        mMessageReceiver = DispenseMessageReceiver()
        val filter = IntentFilter()
        filter.addAction("action_message_click")
        registerReceiver(mMessageReceiver, filter)
    }
}
