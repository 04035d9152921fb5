/*
 * Gathers the name, the SdkInit key and the device country when built, then sends them as one
 * "app_report" event through MobclickAgent.
 */
package com.talmeren.hlislig.ilwedad.report;

import android.content.Context;

import com.talmeren.hlislig.SdkInit;
import com.talmeren.hlislig.ilwedad.bean.LocationInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * A report of the app: its name, the SDK key and the country
 */
public class ReportBuilder {

    private final Context context;
    private final HashMap<String, String> data = new HashMap<>();

    private ReportBuilder(Context context, String name) {
        this.context = context;
        data.put("name", name);
        // The key is read at build time, so SdkInit.init must run first or the report carries
        // null.
        data.put("key", SdkInit.key);
        // The country is worked out anew for each report, so a SIM change shows up in the next
        // one.
        data.put("country", new LocationInfoBean(context).getCountryCode());
    }

    public static ReportBuilder create(Context context, String name) {
        return new ReportBuilder(context, name);
    }

    public void start() {
        // Sends the same map each time, so calling start twice sends two identical events.
        MobclickAgent.onEvent(context, "app_report", data);
    }
}
