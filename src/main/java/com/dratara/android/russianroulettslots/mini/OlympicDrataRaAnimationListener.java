/*
 * Sounds a clip while an animation runs on an OlympicDrataRaActivity and then opens that
 * activity's dialog 1. The player is created and started in onAnimationStart after any held player
 * is released. onAnimationEnd stops and releases it, so an end with no start before it finds a
 * null player.
 */
package com.dratara.android.russianroulettslots.mini;

import android.media.MediaPlayer;
import android.view.animation.Animation;

import com.dratara.android.R;

/**
 * Same behaviour as DrataRaAnimationListener, bound to OlympicDrataRaActivity.
 */
final class OlympicDrataRaAnimationListener implements Animation.AnimationListener 
{
	final OlympicDrataRaActivity activity;
	MediaPlayer player;

	OlympicDrataRaAnimationListener(OlympicDrataRaActivity activity)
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
		// A new player per run, so each animation start plays the clip from the beginning.
		player = MediaPlayer.create(activity, R.raw.b_b_one);
		player.start();
	}
};
