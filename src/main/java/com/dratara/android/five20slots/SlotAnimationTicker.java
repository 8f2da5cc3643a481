/*
 * Reel thread for the slot activity. spin advances every reel in activity.reels once stopDeadline
 * has passed, and tick redraws each reel.
 */
package com.dratara.android.five20slots;

import android.content.Context;
import android.os.Handler;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelThread;

import java.util.ArrayList;

final class SlotAnimationTicker extends ReelThread {
    final DrataRaFive20SlotsActivity activity;


    SlotAnimationTicker(DrataRaFive20SlotsActivity activity, Context context, Handler handler) {
        super(context, handler);
        this.activity = activity;
    }

    @Override
    protected final void spin() {
        long currentTime = System.currentTimeMillis();
        // Before stopDeadline nothing moves; from then on each call advances all reels together.
        if (stopDeadline <= currentTime) {

            // activity.reels is cast unchecked to a list of MsSlotView.
            for (MsSlotView reel : (ArrayList<MsSlotView>) activity.reels) {
                reel.advance(activity);
            }

        }

    }

    @Override
    protected final void tick() {
        for (final MsSlotView reel : (ArrayList<MsSlotView>) activity.reels) {
            reel.draw();
        }
    }


}
