/*
 * Keeps one scheduler per process that sends a report each hour on the main thread. The runnable
 * posts itself again after each send. start only arms the first run, one interval away.
 */
package com.talmeren.hlislig.ilwedad.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Sends the app's report every fixed interval
 */
public class ReportScheduler {

    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static final long INTERVAL = 60 * 60 * 1000L;

    private static ReportScheduler instance;
    /**
     * Holds the application context, so no Activity is kept alive by the singleton.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            // The report name is the simple class name of the application context's class.
            ReportBuilder.create(context, context.getClass().getSimpleName()).start();
            // Re-posting itself after each send keeps the reports going every hour until the
            // process ends.
            handler.postDelayed(this, INTERVAL);
        }
    };

    private ReportScheduler(Context context) {
        this.context = context;
    }

    /**
     * synchronized stops two threads from each building an instance. The context argument matters
     * only on the first call.
     */
    public static synchronized ReportScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new ReportScheduler(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        // Handler.hasCallbacks needs API 29 or later. It keeps a second start from queuing a
        // second chain, so the first report still comes one INTERVAL after the first start.
        if (!handler.hasCallbacks(report)) {
            handler.postDelayed(report, INTERVAL);
        }
    }
}
