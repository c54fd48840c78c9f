/*
 * Completion handler for the driver-registration request: a failure opens the main screen
 * directly, while a response is closed unread and the same navigation is posted through
 * DriverRegisterUiRunnable on the activity's UI thread.
 */
package com.velnovio.transport.utils;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DriverRegisterCallback implements Callback {
    final Activity activity;
    final OneKeyLoginManager loginManager;

    DriverRegisterCallback(OneKeyLoginManager loginManager, Activity activity) {
        this.loginManager = loginManager;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        loginManager.goToMainActivity(activity);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.close();
        activity.runOnUiThread(new DriverRegisterUiRunnable(this));
    }
}
