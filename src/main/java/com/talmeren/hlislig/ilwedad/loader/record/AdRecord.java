/*
 * Ties one loaded ad to the slot it came from and tracks whether that ad has been displayed
 * before.
 */
package com.talmeren.hlislig.ilwedad.loader.record;

import com.talmeren.hlislig.ilwedad.slot.AdSlot;

/**
 * The record of one ad loaded for a slot
 */
public class AdRecord {

    private final AdSlot source;
    /**
     * Starts true; once it is set to false, EventTracker marks later displays with duplicate=true.
     */
    private boolean firstDisplay = true;

    public AdRecord(AdSlot source) {
        this.source = source;
    }

    public AdSlot getSource() {
        return source;
    }

    /**
     * Reads through to the slot, so a record built with a null slot throws here.
     */
    public int getPlacement() {
        return source.placementId;
    }

    public boolean isFirstDisplay() {
        return firstDisplay;
    }

    public void setFirstDisplay(boolean firstDisplay) {
        this.firstDisplay = firstDisplay;
    }
}
