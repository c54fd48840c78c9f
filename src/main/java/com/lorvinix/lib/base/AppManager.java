package com.lorvinix.lib.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, kept by BaseApplication from the activity lifecycle callbacks.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity created last that is still open, or null when none is.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes every open activity except the given one, which stays on the stack.
     */
    public void finishAllActivity(Activity except) {
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            if (activity != except) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Closes every activity and ends the process.
     */
    public void AppExit() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
