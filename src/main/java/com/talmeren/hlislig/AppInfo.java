/*
 * Reports which process the code is running in and which process is the app's main one, and stores
 * the time of the latest start. The two process names are meant to be compared; a differing
 * current name marks a secondary process.
 */
package com.talmeren.hlislig;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * The app's processes and starts
 */
public class AppInfo {

    /**
     * Matches this process's own pid against the running processes of the app. It gives an empty
     * string when no entry matches.
     */
    public static String getCurrentProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }

    /**
     * The main process name comes from the application info. It differs from the current name when
     * code runs in a process such as "<package>:remote".
     */
    public static String getMainProcess(Context context) {
        return context.getApplicationInfo().processName;
    }

    /**
     * Stores wall-clock milliseconds under "last_start" in the "app_info" preferences. apply()
     * writes to disk in the background.
     */
    public static void onStarted(Context context) {
        context.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit()
                .putLong("last_start", System.currentTimeMillis()).apply();
    }
}
