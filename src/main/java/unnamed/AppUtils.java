/*
 * Static helpers for an Android app: the CHANNEL manifest meta-data, the package's version code
 * and name, a shared application Context, whether a package's activity tops a running task, and
 * showing the soft keyboard. The channel and the Context live in static fields. Call init,
 * normally from the Application, before getContext. getChannel fills its own cache on first use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.Objects;

public final class AppUtils {
    /**
     * Cache for getChannel; it stays empty when the lookup fails, so the lookup is retried on each
     * later call.
     */
    private static String channel;
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                // Reads this app's own meta-data bundle; the channel stays null if the bundle or
                // its CHANNEL key is absent.
                Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (null != data) {
                    channel = data.getString("CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    public static Context getContext() {
        // Throws NullPointerException with this message until init has stored a Context.
        return Objects.requireNonNull(appContext,"should be initialized in application");
    }

    public static String getVersionCode(Context ctx) {
        String versionCode = "";
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            // The integer code becomes text; a missing package leaves the empty string.
            versionCode = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context ctx) {
        String versionName;
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 初始化工具类
     */
    public static void init(@NonNull Context context) {
        // Keeps the application-wide Context rather than the passed one, so a stored Activity is
        // not held beyond its life.
        appContext = context.getApplicationContext();
    }

    /**
     * 判断app是否处于前台
     *
     * @param packageName 应用包名
     * @return 1:前台 2：后台 0：未运行
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks up to 20 running tasks, first entry first: 1 means the package's activity tops
        // the first task, 2 that it tops some other listed task, 0 otherwise.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(20);
        if (taskInfos == null || taskInfos.size() == 0) {
            return 0;
        } else {
            // 判断第一个taskInfo是否是自己
            if (taskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
                // 位于栈顶
                return 1;
            }
            // 位于栈内
            for (ActivityManager.RunningTaskInfo rti : taskInfos) {
                if (rti.topActivity.getPackageName().equals(packageName)) {
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * 打开软键盘
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Errors from the input method service are swallowed, so a failure just leaves the
        // keyboard hidden.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception exception) {
        }
    }


}
