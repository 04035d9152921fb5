/*
 * Holds the key passed at start in a static field, which ReportBuilder reads later.
 */
package com.talmeren.hlislig;

import android.content.Context;

/**
 * Keeps the key the app hands the SDK at start
 */
public class SdkInit {

    /**
     * This is null until init runs, and each report copies its value when built.
     */
    public static String key;

    public static void init(Context context, String key) {
        SdkInit.key = key;
    }
}
