/*
 * Opens a gallery picker for images once the runtime permissions in
 * PhotoExampleActivity.permissionsGroup are granted. The picker accepts JPEG, PNG, WebP and BMP,
 * numbers the selections, can offer a camera shot, and returns its result to the calling activity
 * under the given request code. A permanent denial instead shows a dialog that names the missing
 * permission kinds and can open the system settings page for them.
 */
package com.velnovio.transport.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velnovio.transport.ui.mine.PhotoExampleActivity;
import com.velnovio.transport.utils.http.MatisseImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import unnamed.MessageDialog;

public class PhotoPicker {
    /**
     * maxSelectable caps how many images can be picked. isCapture adds the camera entry, whose
     * output file is shared through the file provider authority named below.
     */
    public static void goToSelectPic(Activity activity, boolean isCapture, int maxSelectable, int requestCode) {

        XXPermissions.with(activity)
                .permission(PhotoExampleActivity.permissionsGroup)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every permission in the group was granted. A
                        // partial grant does nothing.
                        if (all) {
                            /**
                             * 打开图库选择图片
                             */
                            Matisse
                                    .from(activity)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP))
                                    .countable(true)
                                    //拍照
                                    .capture(isCapture)
                                    .captureStrategy(new CaptureStrategy(true, "com.velnovio.transport.fileprovider"))
                                    .maxSelectable(maxSelectable)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new MatisseImageEngine())
                                    .forResult(requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // An ordinary denial does nothing. Only a permanent denial shows the
                        // dialog pointing to system settings.
                        if (never) {
                            MessageDialog dialog = new MessageDialog(activity);
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("未开启");
                            // Lists camera and then storage, each followed by a separator, and
                            // then drops the last character before the closing text.
                            if (permissions.contains(Manifest.permission.CAMERA)) {
                                stringBuffer.append("相机、");
                            }
                            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                stringBuffer.append("存储、");
                            }
                            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                            stringBuffer.append("权限，请点击授权进行操作");
                            // The dialog's right button leads to the system permission page for
                            // exactly the permissions that were denied.
                            dialog.setContent(stringBuffer)
                                    .setRightListener("去授权", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            XXPermissions.startPermissionActivity(activity, permissions);
                                            dialog.dismiss();
                                        }
                                    });

                        }
                    }
                });
    }
}
