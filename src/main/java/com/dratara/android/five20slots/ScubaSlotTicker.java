/*
 * ReelThread subclass tied to the scuba slots activity. tick redraws every MsSlotView in the
 * activity's reelList. spin advances each one, but only after the inherited stopDeadline has
 * passed.
 */
package com.dratara.android.five20slots;

import android.content.Context;
import android.os.Handler;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;

final class ScubaSlotTicker extends ReelThread {
    final DrataRaFive20SlotsScubaActivity activity;

    ScubaSlotTicker(DrataRaFive20SlotsScubaActivity activity2, Context context,
                            Handler spinFinishHandler) {
        super(context, spinFinishHandler);
        this.activity = activity2;
    }

    @Override
    protected final void tick() {
        for (MsSlotView slot : (ArrayList<MsSlotView>) activity.reelList) {
            slot.draw();
        }
    }

    @Override
    protected final void spin() {
        long now = System.currentTimeMillis();
        // Before stopDeadline nothing advances, so every reel holds still until that time.
        if (stopDeadline <= now) {
            for (MsSlotView slot : (ArrayList<MsSlotView>) activity.reelList) {
                slot.advance(activity);
            }
        }
    }
}
