package com.talmeren.hlislig.eldlaas.ads;

import com.talmeren.hlislig.ilwedad.slot.AdSlot;

/**
 * Ad key resolver
 */
public class AdKeyResolver {

    public static String resolveKey(AdSlot info) {
        switch (info.adType) {
            // fb
            case 2:
                return resolveFbKey(info);
            // adx
            case 11:
                return resolveAdxKey(info);
            // mopub
            case 14:
                return resolveMopubKey(info);
            // appnext
            case 15:
                return resolveAppnextKey(info);
            // none
            case 0:
                return resolveNothing(info);
            default:
                return null;
        }
    }

    private static String resolveAppnextKey(AdSlot info) {
        switch (info.placementId) {
            // lock, phone, sms, wifi, weather, charge
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 46:
                return AdKeys.placementKeyB;

            // weather close and phone/sms/wifi/charge int
            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
                return AdKeys.placementKeyA;

            // splash, appclick, finish int, apkclean finish int, exit app int
            case 7:
            case 8:
            case 49:
            case 51:
            case 62:
                return AdKeys.placementKeyC;

            // bottom banners and the exit app banner
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 63:
                return AdKeys.placementKeyE;

            // finish, apkclean finish, exit app
            case 48:
            case 50:
            case 61:
                return AdKeys.placementKeyD;

            default:
                return null;
        }
    }


    private static String resolveNothing(AdSlot info) {
        return null;
    }

    private static String resolveFbKey(AdSlot info) {
        switch (info.placementId) {
            // exit app
            case 61:
                return AdKeys.fbKeyD;

            // splash, finish int, apkclean finish int, exit app int, luckwind int
            case 7:
            case 49:
            case 51:
            case 62:
            case 71:
                return AdKeys.fbKeyA;

            // appclick
            case 8:
                return AdKeys.fbKeyB;

            // bottom banners and the exit app banner
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 63:
                return AdKeys.fbKeyC;

            default:
                return null;
        }
    }


    private static String resolveAdxKey(AdSlot info) {
        switch (info.placementId) {
            // phone, sms, wifi, weather, charge
            case 10:
            case 11:
            case 12:
            case 23:
            case 46:
                return AdKeys.adxKeyA;

            // lock, lock message
            case 3:
            case 4:
                return AdKeys.adxKeyF;

            // splash, appclick, exit app int, luckwind int
            case 7:
            case 8:
            case 62:
            case 71:
                return AdKeys.adxKeyG;

            // weather close and phone/sms/wifi/charge int
            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
                return AdKeys.adxKeyH;

            // finish int, apkclean finish int
            case 49:
            case 51:
                return AdKeys.adxKeyI;

            // splash bottom, exit app banner
            case 28:
            case 63:
                return AdKeys.adxKeyB;

            // statistic bottom, settings bottom
            case 29:
            case 32:
                return AdKeys.adxKeyC;

            // freeapp nav bottom, freeapp bottom
            case 30:
            case 31:
                return AdKeys.adxKeyD;

            // finish, apkclean finish, exit app
            case 48:
            case 50:
            case 61:
                return AdKeys.adxKeyE;

            default:
                return null;
        }
    }


    private static String resolveMopubKey(AdSlot info) {
        switch (info.placementId) {
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 46:
            case 48:
            case 50:
            case 61:
                return "";

            case 7:
            case 8:
            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
            case 49:
            case 51:
            case 62:
                return "";

            default:
                return null;
        }
    }
}
