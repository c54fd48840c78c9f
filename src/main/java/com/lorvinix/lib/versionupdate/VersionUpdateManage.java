/*
 * Shows the update prompt on the activity that AppManager reports as current. updateVersion may be
 * called from any thread, because it posts show to the main looper. There the one static dialog is
 * replaced, so at most one prompt from this class is open at a time. isHasCoerceUpdate reads a
 * stored JSON list and passes its first entry newer than the installed app to updateVersion. The
 * ignored version and the last prompt time are written through SpUtils.
 */
package com.lorvinix.lib.versionupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvinix.lib.base.AppManager;

import java.util.List;

import unnamed.AppUtils;
import unnamed.SpUtils;

/**
 * Shows the update prompt on the current screen. A forced update (type 2) cannot be dismissed;
 * another can, and dismissing it records the version as ignored (version_ignore_code). The time of
 * each prompt is kept in update_dialog_showtime. Updating opens the download URL.
 */
public class VersionUpdateManage {
    private static final int TYPE_FORCED = 2;
    /**
     * Read and written only inside show, which runs on the main thread from the posted runnable.
     */
    private static AlertDialog dialog;

    public static void updateVersion(final int updateType, final String downloadUrl,
                                     final String updateMsg, final int versionCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                show(updateType, downloadUrl, updateMsg, versionCode);
            }
        });
    }

    private static void show(int updateType, final String downloadUrl, String updateMsg,
                             final int versionCode) {
        final Activity activity = AppManager.getAppManager().currentActivity();
        // With no live activity the prompt is dropped rather than retried, and no show time is
        // stored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final boolean forced = updateType == TYPE_FORCED;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(updateMsg)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    SpUtils.getInstance().put("version_ignore_code", versionCode);
                }
            });
        }
        dialog = builder.create();
        // getButton returns the button only after show, so the listener below must be attached
        // after this call.
        dialog.show();
        // Set here rather than in the builder so that a forced prompt stays open after the tap.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(downloadUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                // A forced prompt stays open after the tap. It has no negative button and
                // cancelling is off, so the dialog itself offers no way to close it.
                if (!forced) {
                    dialog.dismiss();
                }
            }
        });
        SpUtils.getInstance().put("update_dialog_showtime", System.currentTimeMillis());
    }

    /**
     * Prompts again for a stored forced update (version_coerce) that is newer than this app.
     */
    public static void isHasCoerceUpdate(Context context) {
        String json = SpUtils.getInstance().getString("version_coerce");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<CheckVersionBean> beans = new Gson().fromJson(json, new TypeToken<List<CheckVersionBean>>() {
        }.getType());
        if (beans == null || beans.isEmpty()) {
            return;
        }
        String current = AppUtils.getVersionCode(context);
        // An empty version string counts as 0, which makes any stored entry with a positive code
        // newer; a non-numeric string makes parseInt throw.
        int currentCode = TextUtils.isEmpty(current) ? 0 : Integer.parseInt(current);
        // List order decides. With stored codes 5 and 7 and installed 6, 5 is skipped and 7 is
        // prompted; with installed 4, only 5 is.
        for (CheckVersionBean bean : beans) {
            if (bean != null && bean.getVersionCode() > currentCode) {
                // The entry's own updateType is passed on, so an entry not of type 2 gives a
                // dismissible prompt.
                updateVersion(bean.getUpdateType(), bean.getDownloadUrl(), bean.getUpdateMessage(),
                        bean.getVersionCode());
                return;
            }
        }
    }
}
