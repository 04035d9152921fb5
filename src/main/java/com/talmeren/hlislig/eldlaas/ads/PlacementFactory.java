/*
 * Builds the ordered list of AdSlot candidates for one placement id, each pairing the placement
 * with a network code and a format code. EventTracker's tables name these codes: 11 adx, 2 fb, 15
 * appnext, 14 mopub, 3 admob; format 1 banner, 2 bigbanner, 3 native, 4 int. An unknown id returns
 * an empty list, not null.
 */
package com.talmeren.hlislig.eldlaas.ads;

import com.talmeren.hlislig.ilwedad.slot.AdSlot;

import java.util.ArrayList;

/**
 * Ad slot configuration
 */
public class PlacementFactory {
    // slot arguments: placement, ad network, ad format
    public static ArrayList<AdSlot> createSlots(int placementId) {
        ArrayList<AdSlot> slots = new ArrayList<>();
        switch (placementId) {

            // lock
            case 3:
                // Lock uses network code 0, for which AdKeyResolver returns no key.
                addSlot(slots, new AdSlot(placementId, 0, 1));
                break;

            // lock message, phone, sms, wifi, weather, charge, finish, apkclean finish
            case 4:
            case 10:
            case 11:
            case 12:
            case 23:
            case 46:
            case 48:
            case 50: {
                addSlot(slots, new AdSlot(placementId, 11, 1));
                addSlot(slots, new AdSlot(placementId, 15, 3));
            }
            break;

            // splash, appclick, finish int, apkclean finish int, exit app int, luckwind int
            case 7:
            case 8:
            case 49:
            case 51:
            case 62:
            case 71: {
                // Interstitial placements get five format-4 candidates with adx first and admob
                // last; AdKeyResolver has no branch for admob (3), so its key resolves to null.
                addSlot(slots, new AdSlot(placementId, 11, 4));
                addSlot(slots, new AdSlot(placementId, 2, 4));
                addSlot(slots, new AdSlot(placementId, 15, 4));
                addSlot(slots, new AdSlot(placementId, 14, 4));
                addSlot(slots, new AdSlot(placementId, 3, 4));
            }
            break;

            // weather close and phone/sms/wifi/charge int
            case 24:
            case 25:
            case 26:
            case 27:
            case 47: {
                addSlot(slots, new AdSlot(placementId, 11, 4));
                addSlot(slots, new AdSlot(placementId, 15, 4));
            }
            break;

            // bottom banners and the exit app banner
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 63: {
                // Banner placements lead with an adx big banner (format 2), then native slots from
                // fb, appnext and mopub.
                addSlot(slots, new AdSlot(placementId, 11, 2));
                addSlot(slots, new AdSlot(placementId, 2, 3));
                addSlot(slots, new AdSlot(placementId, 15, 3));
                addSlot(slots, new AdSlot(placementId, 14, 3));
            }
            break;

            // exit app
            case 61:
                // Exit app leads with an adx format-1 slot and puts fb last.
                addSlot(slots, new AdSlot(placementId, 11, 1));
                addSlot(slots, new AdSlot(placementId, 15, 3));
                addSlot(slots, new AdSlot(placementId, 14, 3));
                addSlot(slots, new AdSlot(placementId, 2, 3));
                break;

            default:
                break;
        }
        return slots;
    }

    /**
     * A null list is skipped silently, though createSlots always passes its own list.
     */
    private static void addSlot(ArrayList<AdSlot> list, AdSlot adSlot) {
        if (list != null) {
            list.add(adSlot);
        }
    }
}
