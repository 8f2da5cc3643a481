/*
 * Turns reel events into spin bookkeeping on the multi-line screen. Any reel start sets the
 * activity's muted flag; the third reel's start logs the stake and passes its negation to
 * recordSpin, so bet 5 on 3 lines gives -15. The third reel's stop clears the flag and calls
 * showSpinResult.
 */
package com.dratara.android.russianroulettslots;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;

final class FrutyMultiSpinListener implements ScrollListener {
	final RussianRouletFrutyMultySlotsActivity activity;

	FrutyMultiSpinListener(RussianRouletFrutyMultySlotsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollingStarted(SlotView reel) {
		activity.muted = true;
		if(reel.getSlotId() == R.id.slot_3) {
			RussianRoulettApp.analyticsTracker.trackEvent("PirateScrollingStarted", "Button", "betspin", (int)(activity.bet * activity.lineCount));
			activity.recordSpin(activity.balance, -(activity.bet * activity.lineCount));
		}
	}

	
	@Override
	public final void onScrollingFinished(SlotView reel) {
		if(reel.getSlotId() == R.id.slot_3) {
			activity.muted = false;
			activity.showSpinResult();
		}
	}
}
