/*
 * Reel listener that keeps one background-music MediaPlayer for the activity. onTick releases any
 * earlier player and builds a new one from getBackgroundId. onStopped starts that player, or
 * rewinds it to the start if it is already playing.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.ReelListener;

final class AbstractMusicCallback implements ReelListener {
    final DrataRaFive20SlotsAbstractActivity activity;
    /**
     * Null until the first onTick, and each onTick replaces it, so this listener holds at most one
     * player at a time.
     */
    MediaPlayer musicPlayer;

    AbstractMusicCallback(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
        this.musicPlayer = null;
    }

    @Override
    public final void onTick() {
        if (this.musicPlayer != null) {
            this.musicPlayer.release();
        }
        this.musicPlayer = MediaPlayer.create(this.activity, this.activity.getBackgroundId());
    }

    @Override
    public final void onStopped() {
        try {
            // A player that is not playing gets started; a playing one jumps back to 0 and keeps
            // playing.
            if (this.musicPlayer == null || !this.musicPlayer.isPlaying()) {
                if (this.musicPlayer != null) {
                	this.musicPlayer.start();
                }
            } else {
                this.musicPlayer.seekTo(0);
            }
        } catch (Exception e) {

        }
    }
}
