/*
 * Reel listener that runs two MediaPlayers. onTick releases both old players, makes a background
 * player from getBackgroundId and a clip from getBetStep, and starts the clip at once. onStopped
 * starts the background player, or rewinds it if it is playing, then stops and releases the clip
 * if it is still playing.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.ReelListener;

final class AbstractSoundCallback implements ReelListener {
    final DrataRaFive20SlotsAbstractActivity activity;
    MediaPlayer clipPlayer;
    MediaPlayer loopPlayer;

    AbstractSoundCallback(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
        this.clipPlayer = null;
        this.loopPlayer = null;
    }

    @Override
    public final void onTick() {
        if (this.clipPlayer != null) {
            this.clipPlayer.release();
        }
        if (this.loopPlayer != null) {
            this.loopPlayer.release();
        }
        this.loopPlayer = MediaPlayer.create(this.activity, this.activity.getBackgroundId());
        // The background player is created here but only started in onStopped. The clip, by
        // contrast, starts immediately.
        this.clipPlayer = MediaPlayer.create(this.activity, this.activity.getBetStep());
        this.clipPlayer.start();
    }

    @Override
    public final void onStopped() {
        try {
            if (this.loopPlayer == null || !this.loopPlayer.isPlaying()) {
                if (this.loopPlayer != null) {
                	this.loopPlayer.start();
                }
            } else {
                this.loopPlayer.seekTo(0);
            }
            // A clip that has already finished is left as it is here; the next onTick releases it.
            if (this.clipPlayer.isPlaying()) {
                this.clipPlayer.stop();
                this.clipPlayer.release();
            }
        } catch (Exception e) {
        }
    }
}
