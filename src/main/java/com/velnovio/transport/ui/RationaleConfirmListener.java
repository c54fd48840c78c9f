/*
 * Handles clicks on the permission rationale dialog's button. It opens the permission settings
 * screen for the denied permissions, using the activity held by the PermissionCallback that
 * created it, and then dismisses the dialog.
 */
package com.velnovio.transport.ui;

import android.view.View;

import com.hjq.permissions.XXPermissions;

import java.util.List;

import unnamed.MessageDialog;

class RationaleConfirmListener implements View.OnClickListener {

    final List<String> permissions;

    final MessageDialog dialog;

    final PermissionCallback callback;

    @Override
    public void onClick(View v) {
        XXPermissions.startPermissionActivity(callback.activity, permissions);
        dialog.dismiss();
    }


    RationaleConfirmListener(PermissionCallback callback, List<String> list, MessageDialog messageDialog) {
        this.callback = callback;
        permissions = list;
        dialog = messageDialog;
    }
}
