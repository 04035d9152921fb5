/*
 * Pins the slot order built for placement 7, the key each slot resolves to, the key lookup for
 * other placements and types, and which placements the special list holds.
 */
package com.talmeren.hlislig.eldlaas.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmeren.hlislig.ilwedad.slot.AdSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacementFactoryTest {

    @Test
    public void splashWaterfallAndItsKeys() {
        ArrayList<AdSlot> slots = PlacementFactory.createSlots(7);
        List<String> order = new ArrayList<>();
        for (AdSlot slot : slots) {
            // Each slot becomes "placement:type:format", so the check covers both order and
            // content.
            order.add(slot.placementId + ":" + slot.adType + ":" + slot.adFormat);
        }
        // Placement 7 gives five slots, all with format 4, in type order 11, 2, 15, 14, 3.
        assertEquals(List.of("7:11:4", "7:2:4", "7:15:4", "7:14:4", "7:3:4"), order);

        // assertSame requires the very AdKeys constant, not just equal text.
        assertSame(AdKeys.adxKeyG, AdKeyResolver.resolveKey(slots.get(0)));
        assertSame(AdKeys.fbKeyA, AdKeyResolver.resolveKey(slots.get(1)));
        assertSame(AdKeys.placementKeyC, AdKeyResolver.resolveKey(slots.get(2)));
        // Type 14 resolves to an empty key, while type 3 gives null; the test keeps the two cases
        // apart.
        assertEquals("", AdKeyResolver.resolveKey(slots.get(3)));
        assertNull(AdKeyResolver.resolveKey(slots.get(4)));
    }

    @Test
    public void unknownPlacementHasNoSlots() {
        // An unlisted placement gives an empty list, not null.
        assertTrue(PlacementFactory.createSlots(99).isEmpty());
    }

    @Test
    public void keysFollowThePlacement() {
        // The same type 2 gives a different key by placement: 8 gives fbKeyB and 61 gives fbKeyC.
        assertSame(AdKeys.fbKeyB, AdKeyResolver.resolveKey(new AdSlot(8, 2, 4)));
        assertSame(AdKeys.fbKeyC, AdKeyResolver.resolveKey(new AdSlot(61, 2, 3)));
        assertSame(AdKeys.adxKeyB, AdKeyResolver.resolveKey(new AdSlot(28, 11, 2)));
        assertSame(AdKeys.adxKeyE, AdKeyResolver.resolveKey(new AdSlot(61, 11, 1)));
        // Type 0 has no key, and unknown placement 99 has none even for type 11, which has keys
        // elsewhere.
        assertNull(AdKeyResolver.resolveKey(new AdSlot(3, 0, 1)));
        assertNull(AdKeyResolver.resolveKey(new AdSlot(99, 11, 1)));
    }

    @Test
    public void specialPlacementsAreTheBottomAndExitBanners() {
        // Placements 28 and 63 are in the special list; 61 is not.
        assertTrue(SpecialPlacementList.containsPlacement(28));
        assertTrue(SpecialPlacementList.containsPlacement(63));
        assertFalse(SpecialPlacementList.containsPlacement(61));
    }
}
