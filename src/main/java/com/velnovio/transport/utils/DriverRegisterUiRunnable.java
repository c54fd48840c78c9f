/*
 * Posted to the UI thread; sends the callback's activity to the main screen through the callback's
 * manager.
 */
package com.velnovio.transport.utils;

class DriverRegisterUiRunnable implements Runnable {
    final DriverRegisterCallback callback;

    DriverRegisterUiRunnable(DriverRegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.loginManager.goToMainActivity(callback.activity);
    }
}
