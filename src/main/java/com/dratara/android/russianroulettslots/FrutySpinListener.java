/*
 * Turns reel events into spin bookkeeping on the Fruty screen. Any reel start sets the activity's
 * muted flag, and the first reel's start logs the bet and passes -bet to recordSpin, a single
 * stake with no line count. The third reel's stop clears the flag and calls the static
 * showSpinResult.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;

final class FrutySpinListener implements ScrollListener {
	final RussianRouletFrutySlotsActivity activity;

	FrutySpinListener(RussianRouletFrutySlotsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollingStarted(SlotView reel) {
		activity.muted = true;
		if(reel.getSlotId() == R.id.slot_1) {
			RussianRoulettApp.analyticsTracker.trackEvent("FrutyNScrollingStarted", "Button", "betspin", (int)activity.bet);
			activity.recordSpin(activity.balance, -activity.bet);
		}
	}

	
	@Override
	public final void onScrollingFinished(SlotView reel) {
		if(reel.getSlotId() == R.id.slot_3) {
			activity.muted = false;
			RussianRouletFrutySlotsActivity.showSpinResult(activity);
		}
	}
}
