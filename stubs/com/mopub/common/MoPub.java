// Stand-in for the MoPub ad SDK (an ad service, not served): it only logs what it is told.
package com.mopub.common;

import android.util.Log;

public class MoPub {

    public enum LocationAwareness { TRUNCATED }

    public static void setLocationAwareness(LocationAwareness locationAwareness) {
        // Both methods only log here; MoPub applies these settings to its ad requests.
        Log.i("MoPub", "setLocationAwareness " + locationAwareness);
    }

    public static void setLocationPrecision(int precision) {
        Log.i("MoPub", "setLocationPrecision " + precision);
    }
}
