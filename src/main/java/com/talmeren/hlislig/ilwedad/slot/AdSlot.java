/*
 * Describes one slot by placement, ad type and ad format. These plain public ints are what the key
 * and event lookups switch on.
 */
package com.talmeren.hlislig.ilwedad.slot;

/**
 * One slot of a placement's ad waterfall
 */
public class AdSlot {

    public int placementId;
    public int adType;
    public int adFormat;

    public AdSlot(int placementId, int adType, int adFormat) {
        this.placementId = placementId;
        this.adType = adType;
        this.adFormat = adFormat;
    }

    /**
     * Only adType has a getter; the other fields are read directly.
     */
    public int getAdType() {
        return adType;
    }
}
