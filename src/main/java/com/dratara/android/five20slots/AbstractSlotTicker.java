/*
 * ReelThread subclass tied to the abstract slots activity. tick redraws every MsSlotView in the
 * activity's reels list. spin advances each of them, but only once the inherited stopDeadline has
 * passed.
 */
package com.dratara.android.five20slots;

import android.content.Context;
import android.os.Handler;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;

final class AbstractSlotTicker extends ReelThread {
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractSlotTicker(DrataRaFive20SlotsAbstractActivity activity2, Context context, Handler spinFinishHandler) {
        super(context, spinFinishHandler);
        this.activity = activity2;
    }

    @Override
    protected final void tick() {
        // The reels field is cast to a list of MsSlotView, and each element is drawn in list
        // order.
        for (MsSlotView slot : (ArrayList<MsSlotView>) this.activity.reels) {
            slot.draw();
        }
    }

    @Override
    protected final void spin() {
        long now = System.currentTimeMillis();
        // While now is before stopDeadline, no reel advances on this call.
        if (this.stopDeadline <= now) {
            for (MsSlotView slot : (ArrayList<MsSlotView>) this.activity.reels) {
                slot.advance(this.activity);
            }
        }
    }
}
