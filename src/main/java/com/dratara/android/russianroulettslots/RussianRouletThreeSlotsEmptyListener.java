package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.SlotListener;

/**
 * Adds no slot behaviour and only keeps the activity it was built with.
 */
final class RussianRouletThreeSlotsEmptyListener implements SlotListener {
    final RussianRouletThreeSlotsActivity activity;

    RussianRouletThreeSlotsEmptyListener(RussianRouletThreeSlotsActivity activity) {
        this.activity = activity;
    }
}
