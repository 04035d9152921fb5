/*
 * Runs SdkBootstrap.init against Robolectric shadows and reads back what the logging stubs wrote.
 * It checks the calls made to each SDK, that the install time is kept, and when reports go out by
 * region and by process. Time moves only when the test idles the paused main looper.
 */
package com.talmeren.hlislig.eldlaas.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.talmeren.hlislig.eldlaas.analytics.PrefsStore;
import com.talmeren.hlislig.ilwedad.report.ReportScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setCountry() {
        // Before each test the SIM country is "br", which is outside RegionUtil's list. The
        // safe-region test overrides it with "us".
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("br");
    }

    /**
     * A report is a MobclickAgent log line made of the event id, a space and the map's text.
     */
    private static List<String> reports() {
        return ShadowLog.getLogsForTag("MobclickAgent").stream()
                .map(item -> item.msg).filter(msg -> msg.startsWith("app_report ")).collect(Collectors.toList());
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward and runs every delayed post that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void initFromApplicationTellsTheSdksAndReportsOnceOutsideSafeRegions() {
        SdkBootstrap.init(app, "app-key");

        // These log lines show what init passed to each SDK: the package name twice, TRUNCATED
        // location awareness and a precision of 4.
        assertEquals("sdkInitialize " + app.getPackageName(), ShadowLog.getLogsForTag("FacebookSdk").get(0).msg);
        assertEquals("activateApp " + app.getPackageName(), ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg);
        assertEquals("setLocationAwareness TRUNCATED", ShadowLog.getLogsForTag("MoPub").get(0).msg);
        assertEquals("setLocationPrecision 4", ShadowLog.getLogsForTag("MoPub").get(1).msg);
        assertNotEquals(0, PrefsStore.getInstallTime(app));
        List<String> reports = reports();
        // The single report is already there without any idling, so init sends it synchronously.
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("name=" + app.getClass().getSimpleName()));
        assertTrue(reports.get(0), reports.get(0).contains("key=app-key"));
        assertTrue(reports.get(0), reports.get(0).contains("country=BR"));

        // Three hours later there is still one report: outside the listed regions, init schedules
        // no repeats.
        idleFor(3 * ReportScheduler.INTERVAL);
        assertEquals(1, reports().size());
    }

    @Test
    public void secondInitKeepsTheInstallTime() {
        SdkBootstrap.init(app, "app-key");
        long installTime = PrefsStore.getInstallTime(app);
        // A second passes before the second init, so a rewritten install time would differ.
        idleFor(1000);
        SdkBootstrap.init(app, "app-key");
        assertEquals(installTime, PrefsStore.getInstallTime(app));
    }

    @Test
    public void safeRegionReportsAfterHalfASecondThenEachInterval() {
        // "us" is in RegionUtil's list.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        SdkBootstrap.init(app, "app-key");
        // The test arms the hourly scheduler itself after init.
        ReportScheduler.getInstance(app).start();

        // Counts go 0 at first, 1 at 500 ms, 2 after one more hour and 3 after another.
        assertEquals(0, reports().size());
        idleFor(500);
        assertEquals(1, reports().size());
        idleFor(ReportScheduler.INTERVAL);
        assertEquals(2, reports().size());
        idleFor(ReportScheduler.INTERVAL);
        assertEquals(3, reports().size());
    }

    @Test
    public void otherProcessSendsNoReport() {
        // Claims this pid belongs to a process named "<package>:remote", so the current process
        // name differs from the main one.
        ActivityManager.RunningAppProcessInfo remote =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":remote", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(remote));

        SdkBootstrap.init(app, "app-key");
        idleFor(500);
        // Even after the 500 ms that a report would need, none is sent from the secondary process.
        assertEquals(0, reports().size());
    }
}
