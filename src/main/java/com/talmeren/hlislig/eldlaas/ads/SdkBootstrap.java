/*
 * Sets up the ad and analytics stack from one init call. It stores the application context in
 * AdKeys and here, runs SdkInit, EventTracker, MoPub and Facebook setup, and records the install
 * time once. Report scheduling starts only in the main process.
 */
package com.talmeren.hlislig.eldlaas.ads;

import android.content.Context;
import android.os.Handler;

import com.talmeren.hlislig.AppInfo;
import com.talmeren.hlislig.RegionUtil;
import com.talmeren.hlislig.SdkInit;
import com.talmeren.hlislig.eldlaas.analytics.EventTracker;
import com.talmeren.hlislig.eldlaas.analytics.PrefsStore;
import com.talmeren.hlislig.ilwedad.bean.LocationInfoBean;
import com.talmeren.hlislig.ilwedad.report.ReportBuilder;
import com.talmeren.hlislig.ilwedad.report.ReportScheduler;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.mopub.common.MoPub;

public class SdkBootstrap {
    public static Context appContext;

    public static void init(Context context, String key) {

        // The application context is stored instead of the one passed in, so the statics do not
        // hold an Activity.
        AdKeys.context = context.getApplicationContext();
        appContext = context.getApplicationContext();

        SdkInit.init(context, key);

        // event tracker
        EventTracker.init(AdKeys.context);

        // MoPub location is truncated to 4 decimal digits of precision.
        MoPub.setLocationAwareness(MoPub.LocationAwareness.TRUNCATED);
        MoPub.setLocationPrecision(4);

        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context);

        // The install time is written only while the stored value is 0, so later launches keep the
        // first timestamp.
        if (PrefsStore.getInstallTime(context) == 0) {
            PrefsStore.setInstallTime(context, System.currentTimeMillis());
        }

        if (AppInfo.getCurrentProcess(context).equalsIgnoreCase(AppInfo.getMainProcess(context))) {
            scheduleReports(context);
        }
    }


    public static void scheduleReports(final Context context) {
        // The country decides the path: in a safe region the scheduler starts and the report
        // builder runs 500 ms later; otherwise only the builder runs, at once. new Handler() binds
        // to the calling thread's Looper.
        boolean isSafeRegion = RegionUtil.isSafeRegion(new LocationInfoBean(context).getCountryCode());

        if (isSafeRegion) {
            ReportScheduler.getInstance(context).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReportBuilder.create(context, context.getApplicationContext().getClass().getSimpleName()).start();
                }
            }, 500L);
        } else {
            ReportBuilder.create(context, context.getApplicationContext().getClass().getSimpleName()).start();
        }
        // The first-run flag is cleared on either path.
        PrefsStore.setFirstRun(context, false);
        AppInfo.onStarted(context);
    }
}
