/*
 * Plays a sound while an animation runs on a DrataRaActivity and opens its dialog 1 when the
 * animation ends. onAnimationStart releases any held player, then creates and starts a new one.
 * onAnimationEnd stops and releases it, so each end needs a start before it.
 */
package com.dratara.android.russianroulettslots.mini;

import android.media.MediaPlayer;
import android.view.animation.Animation;

import com.dratara.android.R;

final class DrataRaAnimationListener implements Animation.AnimationListener 
{
	final DrataRaActivity activity;
	/**
	 * Set by onAnimationStart and read by onAnimationEnd; null until the first start.
	 */
	MediaPlayer player;

	DrataRaAnimationListener(DrataRaActivity activity)
	{
		this.activity = activity;
		player = null;
	}
    @Override
    public final void onAnimationEnd (Animation animation)
    {
    	// The player is stopped while still playing and released either way.
    	if (player.isPlaying()) {
	    	player.stop();
    	}
    	player.release();
    	activity.showDialog(1);
	}
	@Override
	public final void onAnimationRepeat (Animation animation)
	{
		
	}
	@Override
	public final void onAnimationStart (Animation animation)
	{
		if(player != null) player.release();
		player = MediaPlayer.create(activity, R.raw.b_b_one);
		player.start();
	}
};
