/*
 * Holds the three-slot activity for a reel listener that overrides no ReelListener methods itself.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.ReelListener;

final class RussianRouletThreeSlotsEmptyListener implements ReelListener {
    final RussianRouletThreeSlotsActivity activity;

    RussianRouletThreeSlotsEmptyListener(RussianRouletThreeSlotsActivity activity) {
        this.activity = activity;
    }
}
