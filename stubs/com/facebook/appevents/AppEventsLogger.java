// Stand-in for Facebook's app events logger (an analytics service that can't run here): it only logs what it is told.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

    public static void activateApp(Context context) {
        // Only logs here; the real one records an app activation.
        Log.i("AppEventsLogger", "activateApp " + context.getPackageName());
    }
}
