/*
 * Connects the DS activity to a reel as a reel listener; the class overrides no methods.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.slot.listener.ReelListener;

final class DsReelListener implements ReelListener {
	final RussianRouletDSActivity activity;

	DsReelListener(RussianRouletDSActivity activity) {
		this.activity = activity;
	}

}
