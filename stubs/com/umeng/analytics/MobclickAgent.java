// Stand-in for Umeng's analytics agent (an analytics service, not served): it only logs each event and its data.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> data) {
        // Only logs the event id and the map's text here; Umeng sends the event to its analytics
        // service.
        Log.i("MobclickAgent", eventId + " " + data);
    }
}
