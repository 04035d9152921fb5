/*
 * Tells whether a placement id is one of the six banner placements (28 to 32 and 63), the set
 * PlacementFactory serves with big banner and native slots.
 */
package com.talmeren.hlislig.eldlaas.ads;

import java.util.ArrayList;

public class SpecialPlacementList {

    private static final ArrayList<Integer> placementIds = new ArrayList<>();

    public static boolean containsPlacement(int placementId) {
        // The list is filled on the first call and reused afterwards.
        if (placementIds.size() == 0) {
            // bottom banners and the exit app banner
            placementIds.add(28);
            placementIds.add(29);
            placementIds.add(30);
            placementIds.add(31);
            placementIds.add(32);
            placementIds.add(63);
        }
        return placementIds.contains(placementId);
    }
}
