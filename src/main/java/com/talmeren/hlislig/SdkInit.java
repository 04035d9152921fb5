package com.talmeren.hlislig;

import android.content.Context;

/**
 * Keeps what the app hands the SDK at start
 */
public class SdkInit {

    public static Context appContext;
    public static String key;

    public static void init(Context context, String key) {
        SdkInit.appContext = context.getApplicationContext();
        SdkInit.key = key;
    }
}
