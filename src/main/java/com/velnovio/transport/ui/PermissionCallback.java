/*
 * Handles the result of the camera permission request. When permission is granted with the flag
 * set, it starts the system video recorder for a result. When permission is denied with the flag
 * set, it builds a dialog whose button leads to the permission settings through
 * RationaleConfirmListener.
 */
package com.velnovio.transport.ui;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import unnamed.MessageDialog;

class PermissionCallback implements OnPermissionCallback {

    final Activity activity;


    @Override
    public void onDenied(List<String> list, boolean flag) {
        // A denial with the flag false does nothing.
        if (flag)
        {
            MessageDialog messageDialog = new MessageDialog(activity);
            messageDialog.setContent((new StringBuffer()).append("请同意使用相机功能"))
                    .setRightListener("去授权", new RationaleConfirmListener(this, list, messageDialog));
        }
    }

    @Override
    public void onGranted(List<String> list, boolean flag) {
        if (flag) {
            try {
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                intent.putExtra("android.intent.extra.videoQuality", 1);
                intent.addFlags(1);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                // Request code 10000 equals WebViewActivity.FILE_CHOOSER_RESULT_CODE, so the
                // recording comes back to that activity's onActivityResult. Launch failures are
                // only printed.
                activity.startActivityForResult(intent, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    PermissionCallback(WebViewActivity webviewactivity, Activity a) {
        activity = a;
    }
}
