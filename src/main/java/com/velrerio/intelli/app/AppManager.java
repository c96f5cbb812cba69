/*
 * Keeps a process-wide stack of open activities so the app can close them all and end its process.
 * BaseActivity pushes each screen in onCreate and removes it in onDestroy. AppExit finishes every
 * screen still on the stack, then kills the process.
 */
package com.velrerio.intelli.app;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 应用中打开的Activity栈，用于退出应用
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<Activity>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity, then ends the process.
     */
    public void AppExit(Context context, int exitCode) {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
