// Stand-in for UpdateAppUtils (package update, not served by any registry here): shows an available update over the current screen and starts its download with the system's DownloadManager.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * init is what the app calls at start; apkUrl, updateTitle, updateContent and update are the
 * request that the version check (VersionUpdateManage) makes when the server offers a newer
 * version.
 */
public final class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private String apkUrl;
    private String title = "";
    private String content = "";

    private UpdateAppUtils() {
    }

    /** Follows the activity in front, on which the update is shown. */
    public static void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    /** Shows the update on the screen in front; its button starts the download. */
    public void update() {
        final String url = apkUrl;
        final String shownTitle = title;
        final String shownContent = content;
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = resumed.get();
            if (activity == null || activity.isFinishing() || url == null) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(shownTitle)
                    .setMessage(shownContent)
                    .setNegativeButton("以后再说", null)
                    .setPositiveButton("立即更新", (dialog, which) -> download(activity, url))
                    .show();
        });
    }

    private static void download(Context context, String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment() == null ? "update.apk" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
