/*
 * Holds the slot activity for a reel listener that overrides no ReelListener methods itself.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.ReelListener;

final class RussianRouletSlotsEmptyListener implements ReelListener {
    final RussianRouletSlotsActivity activity;

    RussianRouletSlotsEmptyListener(RussianRouletSlotsActivity activity) {
        this.activity = activity;
    }
}
