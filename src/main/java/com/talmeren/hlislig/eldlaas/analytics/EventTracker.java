/*
 * Sends ad lifecycle events to Umeng's MobclickAgent, each tagged with the device country.
 * Per-slot methods build the name position_network_format_action from three integer codes. Total
 * methods take an AdRecord, send a network-wide event, then a position-wide one through
 * trackSourceEvent. init must run first, because every sending method reads the static context and
 * locationInfo; SdkBootstrap.init calls it.
 */
package com.talmeren.hlislig.eldlaas.analytics;

import android.content.Context;

import com.talmeren.hlislig.ilwedad.bean.LocationInfoBean;
import com.talmeren.hlislig.ilwedad.loader.record.AdRecord;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Ad event analytics
 */
public class EventTracker {

    private static final String TAG = EventTracker.class.getSimpleName();
    public static Context context = null;
    /**
     * Created in init; each event reads its country attribute from it.
     */
    private static LocationInfoBean locationInfo;

    public static void init(Context context) {
        EventTracker.context = context;
        locationInfo = new LocationInfoBean(EventTracker.context);
    }

    /**
     * Logs the name through DebugLog, then sends the event with one country attribute.
     */
    public static void trackEvent(String eventName) {
        DebugLog.logError(TAG, eventName);
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("country", locationInfo.getCountry());
        MobclickAgent.onEvent(context, eventName, finalData);
    }

    /**
     * The duplicate attribute is added only when true, so a first show carries just country; the
     * log line shows the flag either way.
     */
    public static void trackDuplicateEvent(String eventName, boolean duplicate) {
        String description = eventName + " --- [duplicate]:" + duplicate;
        DebugLog.logError(TAG, description);
        HashMap<String, String> finalData = new HashMap<>();
        if (duplicate) {
            finalData.put("duplicate", duplicate + "");
        }
        finalData.put("country", locationInfo.getCountry());
        MobclickAgent.onEvent(context, eventName, finalData);
    }

    /**
     * The error text goes in the adError attribute rather than the name, so all codes for one slot
     * add up under a single event.
     */
    public static void trackError(String eventName, String e) {
        String description = eventName + " --- e:" + e;
        DebugLog.logError(TAG, description);
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("adError", e);
        finalData.put("country", locationInfo.getCountry());
        MobclickAgent.onEvent(context, eventName, finalData);
    }

    /**
     * Example: placement 7, network 11, format 4 gives splash_adx_int_load_count; an unknown code
     * becomes "unknown" in its part of the name.
     */
    public static void trackLoad(int placement, int network, int adFormat) {
        String eventName = positionName(placement) + "_" + networkName(network) + "_" + adFormatName(adFormat) + "_" + "load_count";
        trackEvent(eventName);
    }

    public static void trackClick(int placement, int network, int adFormat) {
        String eventName = positionName(placement) + "_" + networkName(network) + "_" + adFormatName(adFormat) + "_" + "click_count";
        trackEvent(eventName);
    }

    /**
     * Any nonzero value counts as a duplicate, so 1 and -1 both send duplicate=true.
     */
    public static void trackShow(int placement, int network, int adFormat, long duplicate) {
        String eventName = positionName(placement) + "_" + networkName(network) + "_" + adFormatName(adFormat) + "_" + "show_count";
        trackDuplicateEvent(eventName, duplicate != 0);
    }

    public static void trackErrorCount(int placement, int network, int adFormat, String eCode) {
        String eventName = positionName(placement) + "_" + networkName(network) + "_" + adFormatName(adFormat) + "_" + "error_count";
        trackError(eventName, eCode);
    }

    /**
     * Dismisses are only logged locally, never sent to MobclickAgent.
     */
    public static void trackDismiss(int placement, int network, int adFormat) {
        String eventName = positionName(placement) + "_" + networkName(network) + "_" + adFormatName(adFormat) + "_" + "dismiss_count";
        DebugLog.logError(TAG, eventName);
    }

    /**
     * Example: an adx record at placement 49 with code "3" sends adx_total_error_count with
     * ErrorCode 3 and position finish_int, then finish_int_total_error_count with source adx. Only
     * the first event carries the code.
     */
    public static void trackTotalError(AdRecord info, String eCode) {
        String eventName = networkName(info.getSource().getAdType()) + "_" + "total_error_count";
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("country", locationInfo.getCountry());
        finalData.put("ErrorCode", eCode);
        finalData.put("position", positionName(info.getPlacement()));
        MobclickAgent.onEvent(context, eventName, finalData);
        trackSourceEvent(info, "_total_error_count");
    }

    public static void trackTotalLoaded(AdRecord info) {
        String eventName = networkName(info.getSource().getAdType()) + "_" + "total_loaded_count";
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("country", locationInfo.getCountry());
        finalData.put("position", positionName(info.getPlacement()));
        MobclickAgent.onEvent(context, eventName, finalData);
        trackSourceEvent(info, "_total_loaded_count");
    }

    /**
     * A repeat display marks duplicate=true on the network event only; the position event sent by
     * trackSourceEvent has no such flag.
     */
    public static void trackTotalDisplay(AdRecord info) {
        String eventName = networkName(info.getSource().getAdType()) + "_" + "total_display_count";
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("country", locationInfo.getCountry());
        if (!info.isFirstDisplay()) {
            finalData.put("duplicate", "true");
        }
        finalData.put("position", positionName(info.getPlacement()));
        MobclickAgent.onEvent(context, eventName, finalData);
        trackSourceEvent(info, "_total_display_count");
    }

    public static void trackTotalClick(AdRecord info) {
        String eventName = networkName(info.getSource().getAdType()) + "_" + "total_click_count";
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("country", locationInfo.getCountry());
        finalData.put("position", positionName(info.getPlacement()));
        MobclickAgent.onEvent(context, eventName, finalData);
        trackSourceEvent(info, "_total_click_count");
    }

    /**
     * Mirrors the total events: the placement forms the name and the network goes in a source
     * attribute, so totals can be counted both per network and per position.
     */
    private static void trackSourceEvent(AdRecord info, String postfix) {
        String eventName = positionName(info.getPlacement()) + postfix;
        DebugLog.logError(TAG, eventName);
        HashMap<String, String> finalData = new HashMap<>();
        finalData.put("country", locationInfo.getCountry());
        finalData.put("source", networkName(info.getSource().getAdType()));
        MobclickAgent.onEvent(context, eventName, finalData);
    }

    /**
     * Any unlisted id, such as 0, becomes "unknown", so distinct unknown placements merge into one
     * event name.
     */
    public static String positionName(int placementId) {
        switch (placementId) {
            case 3:
                return "lock";
            case 4:
                return "lock_msg";
            case 7:
                return "splash";
            case 8:
                return "appclick";
            case 10:
                return "phone";
            case 11:
                return "sms";
            case 12:
                return "wifi";
            case 23:
                return "weather";
            case 24:
                return "weather_close";
            case 25:
                return "phone_int";
            case 26:
                return "sms_int";
            case 27:
                return "wifi_int";
            case 28:
                return "splash_bottom";
            case 29:
                return "statistic_bottom";
            case 30:
                return "freeapp_nav_bottom";
            case 31:
                return "freeapp_bottom";
            case 32:
                return "settings_bottom";
            case 46:
                return "charge";
            case 47:
                return "charge_int";
            case 48:
                return "finish";
            case 49:
                return "finish_int";
            case 50:
                return "apkclean_finish";
            case 51:
                return "apkclean_finish_int";
            case 61:
                return "exit_app";
            case 62:
                return "exit_app_int";
            case 63:
                return "exit_app_banner";
            case 71:
                return "luckwind_int";
            default:
                return "unknown";
        }
    }

    /**
     * Code 0 maps to "none", while unlisted codes map to "unknown". fb2, fb3, admob2 and adx2 are
     * codes PlacementFactory never creates.
     */
    public static String networkName(int net) {
        switch (net) {
            case 2:
                return "fb";
            case 3:
                return "admob";
            case 8:
                return "fb2";
            case 9:
                return "admob2";
            case 11:
                return "adx";
            case 12:
                return "fb3";
            case 13:
                return "adx2";
            case 14:
                return "mopub";
            case 0:
                return "none";
            case 15:
                return "appnext";
            default:
                return "unknown";
        }
    }

    /**
     * Only codes 1 to 4 have names; any other format becomes "unknown".
     */
    public static String adFormatName(int format) {
        switch (format) {
            case 1:
                return "banner";
            case 2:
                return "bigbanner";
            case 3:
                return "native";
            case 4:
                return "int";
            default:
                return "unknown";
        }
    }

}
