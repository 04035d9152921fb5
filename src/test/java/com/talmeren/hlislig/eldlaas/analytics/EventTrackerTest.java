/*
 * Checks the events EventTracker sends through MobclickAgent: per-slot counts named from
 * placement, network and format, network and position totals, and the optional debug log. Every
 * test runs after an init with SIM "fr", so the event data carries "France".
 */
package com.talmeren.hlislig.eldlaas.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.talmeren.hlislig.eldlaas.ads.SdkBootstrap;
import com.talmeren.hlislig.ilwedad.loader.record.AdRecord;
import com.talmeren.hlislig.ilwedad.slot.AdSlot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Before
    public void initSdk() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("fr");
        // This init also sends an app_report, which events() leaves out by filtering on the event
        // name.
        SdkBootstrap.init(app, "app-key");
    }

    @After
    public void disableDebugLog() {
        // DebugLog is static state, so turning it off after each test keeps a later test from
        // seeing debug lines.
        DebugLog.setEnabled(false);
    }

    /** The data of each event of that name that went to the analytics agent. */
    private static List<String> events(String name) {
        // For "splash_adx_int_load_count {country=France}" this returns "{country=France}".
        return ShadowLog.getLogsForTag("MobclickAgent").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(name + " ")).map(msg -> msg.substring(name.length() + 1))
                .collect(Collectors.toList());
    }

    @Test
    public void perSlotEventsCarryTheCountry() {
        // Placement 7, type 11, format 4 maps to "splash_adx_int_load_count".
        EventTracker.trackLoad(7, 11, 4);
        EventTracker.trackShow(28, 2, 3, 0);
        // The same show with a last argument of 1 instead of 0 adds duplicate=true.
        EventTracker.trackShow(28, 2, 3, 1);
        // Placement 61, type 15, format 1 maps to "exit_app_appnext_banner", and the error goes
        // under adError.
        EventTracker.trackErrorCount(61, 15, 1, "no_fill");
        EventTracker.trackDismiss(7, 11, 4);

        assertEquals(List.of("{country=France}"), events("splash_adx_int_load_count"));
        List<String> shows = events("splash_bottom_fb_native_show_count");
        assertEquals(2, shows.size());
        assertFalse(shows.get(0).contains("duplicate"));
        assertTrue(shows.get(1).contains("duplicate=true"));
        assertTrue(events("exit_app_appnext_banner_error_count").get(0).contains("adError=no_fill"));
        // A dismiss sends no "_dismiss_count" event for this slot.
        assertTrue(events("splash_adx_int_dismiss_count").isEmpty());
    }

    @Test
    public void totalsGoByNetworkThenByPosition() {
        AdRecord record = new AdRecord(new AdSlot(28, 2, 3));
        // Each total goes out twice: under the network name with the position, and under the
        // position name with the source.
        EventTracker.trackTotalLoaded(record);
        EventTracker.trackTotalDisplay(record);
        // Marks the next display as a repeat of the same record.
        record.setFirstDisplay(false);
        EventTracker.trackTotalDisplay(record);
        EventTracker.trackTotalError(record, "timeout");

        assertTrue(events("fb_total_loaded_count").get(0).contains("position=splash_bottom"));
        assertTrue(events("splash_bottom_total_loaded_count").get(0).contains("source=fb"));
        List<String> displays = events("fb_total_display_count");
        assertFalse(displays.get(0).contains("duplicate"));
        assertTrue(displays.get(1).contains("duplicate=true"));
        // The position event counts both displays, the first and the repeat.
        assertEquals(2, events("splash_bottom_total_display_count").size());
        // Totals carry the error under ErrorCode, while per-slot errors use adError.
        assertTrue(events("fb_total_error_count").get(0).contains("ErrorCode=timeout"));
        assertTrue(events("splash_bottom_total_error_count").get(0).contains("source=fb"));
    }

    @Test
    public void debugLogShowsDescriptionsOnlyWhenEnabled() {
        EventTracker.trackLoad(7, 11, 4);
        // With debug logging off, nothing is written under the EventTracker tag.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").isEmpty());

        DebugLog.setEnabled(true);
        EventTracker.trackError("splash_adx_int_error_count", "no_fill");
        // Each debug line is the event name, " --- e:" and the error.
        assertEquals("splash_adx_int_error_count --- e:no_fill",
                ShadowLog.getLogsForTag("EventTracker").get(0).msg);
    }
}
