/*
 * Works out a country code once, at construction, and keeps it upper-cased. getCountry turns that
 * code into an English country name.
 */
package com.talmeren.hlislig.ilwedad.bean;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The country the device is in: the SIM's, else the network's, else the locale's
 */
public class LocationInfoBean {

    private final String countryCode;

    public LocationInfoBean(Context context) {
        // Falls back from the SIM to the network to the default locale. TextUtils.isEmpty treats
        // null as empty, so a null from either telephony call also falls through.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm.getSimCountryIso();
        if (TextUtils.isEmpty(code)) {
            code = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the upper-casing free of locale-specific rules; a SIM value of "br"
        // becomes "BR".
        countryCode = code.toUpperCase(Locale.US);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        // For "FR" this gives "France", which EventTrackerTest expects in event data.
        return new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
    }
}
