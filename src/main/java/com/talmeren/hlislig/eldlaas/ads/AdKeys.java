/*
 * Holds the keys that AdKeyResolver returns for each network and placement. Most are
 * Base64-decoded once when the class initializes; fbKeyD reuses fbKeyC, and the adx and placement
 * keys are non-final, so other code can reassign them.
 */
package com.talmeren.hlislig.eldlaas.ads;

import android.content.Context;
import android.util.Base64;

/**
 * Ad keys
 */
public class AdKeys {

    /**
     * Set by SdkBootstrap.init to the application context; nothing in this class reads it.
     */
    public static Context context = null;

    private static String decodeBase64(String encoded) {


        // The decoded bytes become a String using the platform default charset.
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }

    public static final String fbKeyA = decodeBase64("");
    public static final String fbKeyB = decodeBase64("");
    public static final String fbKeyC = decodeBase64("");
    public static final String fbKeyD = fbKeyC;


    public static String adxKeyA = decodeBase64("");
    public static String adxKeyB = decodeBase64("");
    public static String adxKeyC = decodeBase64("");
    public static String adxKeyD = decodeBase64("");
    public static String adxKeyE = decodeBase64("");
    public static String adxKeyF = "";
    public static String adxKeyG = decodeBase64("");
    public static String adxKeyH = decodeBase64("");
    public static String adxKeyI = decodeBase64("");


    public static String placementKeyA = "";
    public static String placementKeyB = "";
    public static String placementKeyC = "";
    public static String placementKeyD = "";
    public static String placementKeyE = "";
}
