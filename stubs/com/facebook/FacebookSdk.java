// Stand-in for Facebook's SDK (an ad and sign-in service that can't run here): it only logs what it is told.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {

    public static void sdkInitialize(Context context) {
        // Only logs here; the real call sets up the Facebook SDK.
        Log.i("FacebookSdk", "sdkInitialize " + context.getPackageName());
    }
}
