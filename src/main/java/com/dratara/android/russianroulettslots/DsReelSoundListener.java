/*
 * Plays the DS reel sounds, and tells the activity through onReelStarted each time any reel
 * starts. When the first reel starts, the players from the last spin are released and a new tick
 * player and clip player are created, and only the clip is started. Every reel stop plays the
 * tick, rewinding it if it is still sounding, and the fifth reel's stop then stops and releases
 * both players.
 */
package com.dratara.android.russianroulettslots;

import android.media.MediaPlayer;

import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;

final class DsReelSoundListener implements ScrollListener {
	final RussianRouletDSActivity activity;

	MediaPlayer clipPlayer;
	
	MediaPlayer tickPlayer;
	
	DsReelSoundListener(RussianRouletDSActivity activity) {
		this.activity = activity;
		clipPlayer = null;
		tickPlayer = null;
	}
	
	@Override
	public final void onScrollingStarted(SlotView reel) {
		RussianRouletDSActivity.onReelStarted(activity);
		if(reel.getSlotId() == R.id.slot_1) {
			if(clipPlayer != null)
				clipPlayer.release();
			if(tickPlayer != null)
				tickPlayer.release();
			tickPlayer = MediaPlayer.create(activity, R.raw.test2);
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
		if(reel.getSlotId() == R.id.slot_5) {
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
