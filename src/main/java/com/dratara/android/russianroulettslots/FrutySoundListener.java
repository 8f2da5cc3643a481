/*
 * Plays the Fruty reel sounds and sets the activity's muted flag whenever any reel starts. On the
 * first reel's start, the last spin's players are released, a new tick player and clip player are
 * made, and only the clip is started. Every reel stop plays the tick, rewinding it if it is still
 * sounding, and the third reel's stop stops and releases both players.
 */
package com.dratara.android.russianroulettslots;

import android.media.MediaPlayer;

import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;

final class FrutySoundListener implements ScrollListener {
	final RussianRouletFrutySlotsActivity activity;

	MediaPlayer clipPlayer;
	
	MediaPlayer tickPlayer;
	
	FrutySoundListener(RussianRouletFrutySlotsActivity activity) {
		this.activity = activity;
		clipPlayer = null;
		tickPlayer = null;
	}
	
	@Override
	public final void onScrollingStarted(SlotView reel) {
		activity.muted = true;
		if(reel.getSlotId() == R.id.slot_1) {
			if(clipPlayer != null)
				clipPlayer.release();
			if(tickPlayer != null) {
				tickPlayer.release();
			}	
			tickPlayer = MediaPlayer.create(activity, R.raw.test3);				
			clipPlayer = MediaPlayer.create(activity, R.raw.b_b_one);
				clipPlayer.start();
		
			
		}
	}

	
	@Override
	public final void onScrollingFinished(SlotView reel) {
		if(tickPlayer != null && tickPlayer.isPlaying())
			tickPlayer.seekTo(0);
		else
		if(tickPlayer != null)
			tickPlayer.start();
		if(reel.getSlotId() == R.id.slot_3) {
			if(clipPlayer.isPlaying()) {
				clipPlayer.stop();
			}
			clipPlayer.release();
			if(tickPlayer.isPlaying()) {
				tickPlayer.stop();
			}
			tickPlayer.release();
		}
	}
}
