/*
 * At start-up the application first hands itself to AppUtils and then registers one set of
 * activity callbacks, of which only creation and destruction do anything. Each activity is pushed
 * onto AppManager's stack when it is created and removed when it is destroyed, so currentActivity
 * and finishAllActivity see exactly the screens that lie between those two events.
 */
package com.lorvinix.lib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppUtils;

/**
 * Base of the application class. It gives the helpers the application context and keeps
 * AppManager's activity stack up to date.
 */
public class BaseApplication extends Application {

    public BaseApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Done before the callbacks are registered and before any screen starts, so the helpers
        // are set by the time the first activity is created.
        AppUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A screen recreated for a configuration change is removed here, and its new
                // instance is added again through onActivityCreated, so the stack holds no
                // destroyed instances.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
