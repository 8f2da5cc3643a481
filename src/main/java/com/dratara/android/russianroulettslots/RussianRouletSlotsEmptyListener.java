package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.SlotListener;

/**
 * Adds no slot behaviour and only keeps the activity it was built with.
 */
final class RussianRouletSlotsEmptyListener implements SlotListener {
    final RussianRouletSlotsActivity activity;

    RussianRouletSlotsEmptyListener(RussianRouletSlotsActivity activity) {
        this.activity = activity;
    }
}
