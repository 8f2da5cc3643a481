/*
 * Connects the Fruty slots activity to a reel as a reel listener; the class overrides no methods.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.ReelListener;

final class FrutyReelListener implements ReelListener {
	final RussianRouletFrutySlotsActivity activity;

	FrutyReelListener(RussianRouletFrutySlotsActivity activity1) {
		this.activity = activity1;
	}

}
