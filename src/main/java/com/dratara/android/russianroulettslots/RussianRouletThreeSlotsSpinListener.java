/*
 * Ties the three-reel slot's scroll events to its activity. Every reel start sets muted, slot_3's
 * start logs under its own "ThreeNScrollingStarted" event and records the negated bet through
 * recordSpin, and slot_3's stop clears muted and calls showSpinResult. The listener works on the
 * activity's fields through its final reference.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;

/**
 * Follows the three reel spin. Sound is muted at each reel start, the bet is charged when slot_3
 * starts, and the spin is settled when slot_3 stops.
 */
final class RussianRouletThreeSlotsSpinListener implements ScrollListener {
    final RussianRouletThreeSlotsActivity activity;

    RussianRouletThreeSlotsSpinListener(RussianRouletThreeSlotsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Called every time a spin starts.
     *
     * @param slotView the slot that was started
     */
    @Override
    public final void onScrollingStarted(SlotView slotView) {
        // Set ahead of the slot check, so all three reel starts mute, not just slot_3.
        activity.muted = true;
        
        // Keying on slot_3 alone means the bet is charged once per spin, not once per reel.
        if (slotView.getSlotId() == R.id.slot_3) {
            // Charge the price for a spin upfront.
        	RussianRoulettApp.analyticsTracker.trackEvent("ThreeNScrollingStarted", "Button", "betspin", (int) activity.bet);
            // recordSpin gets the current balance and the bet as a negative amount; the int cast
            // above affects only the tracked value.
            activity.recordSpin(activity.balance, -activity.bet);
        }
    }
    
    /**
     * Called every time a spin stops.
     *
     * @param slotView the slot that was stopped
     */
    @Override
    public final void onScrollingFinished(SlotView slotView) {
        // If the last slot has been stopped, check if the user has won.
        if (slotView.getSlotId() == R.id.slot_3) {
            // Sound comes back and winnings are counted only after slot_3 stops.
            activity.muted = false; 
            RussianRouletThreeSlotsActivity.showSpinResult(activity);
        }
    }
}
