/*
 * Connects the multi-line slots activity to a reel as a reel listener; the class overrides no
 * methods.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.ReelListener;

final class FrutyMultiReelListener implements ReelListener {
	final RussianRouletFrutyMultySlotsActivity activity;

	FrutyMultiReelListener(RussianRouletFrutyMultySlotsActivity activity1) {
		this.activity = activity1;
	}

}
