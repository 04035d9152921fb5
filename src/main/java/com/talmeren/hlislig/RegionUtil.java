/*
 * Answers whether a country code is in a fixed set of seven regions.
 */
package com.talmeren.hlislig;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Safe regions, by ISO country code
 */
public class RegionUtil {

    private static final List<String> SAFE_REGIONS = Arrays.asList("US", "CA", "GB", "AU", "DE", "FR", "JP");

    public static boolean isSafeRegion(String countryCode) {
        // A null code gives false. Upper-casing with Locale.US lets "us" match "US".
        return countryCode != null && SAFE_REGIONS.contains(countryCode.toUpperCase(Locale.US));
    }
}
