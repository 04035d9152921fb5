/*
 * Reads and writes the install time and a first-run flag in the "sdk_prefs" private preferences.
 */
package com.talmeren.hlislig.eldlaas.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SDK settings
 */
public class PrefsStore {

    /**
     * Each call looks up the same named file, so callers share one store.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Gives 0 when no install time has been written; SdkBootstrapTest expects a nonzero value
     * after init.
     */
    public static long getInstallTime(Context context) {
        return prefs(context).getLong("install_time", 0);
    }

    /**
     * apply() updates the in-memory copy at once, so reads in this process see the value before
     * the disk write ends.
     */
    public static void setInstallTime(Context context, long installTime) {
        prefs(context).edit().putLong("install_time", installTime).apply();
    }

    public static void setFirstRun(Context context, boolean firstRun) {
        prefs(context).edit().putBoolean("first_run", firstRun).apply();
    }
}
