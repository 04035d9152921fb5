/*
 * Wraps android.util.Log so errors and warnings print only after setEnabled(true); the flag starts
 * false. logWarning and logWarningAlt behave identically.
 */
package com.talmeren.hlislig.eldlaas.analytics;

import android.util.Log;

/**
 * Debug-aware logging
 */
public class DebugLog {

    private static boolean enabled = false;

    private static boolean isEnabledInternal() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * EventTracker uses this to echo each event name it tracks.
     */
    public static void logError(String tag, String msg) {
        if (isEnabledInternal()) {
            Log.e(tag, msg);
        }
    }

    public static void logWarning(String tag, String msg) {
        if (isEnabledInternal()) {
            Log.w(tag, msg);
        }
    }

    public static void logWarningAlt(String tag, String msg) {
        if (isEnabledInternal()) {
            Log.w(tag, msg);
        }
    }
}
