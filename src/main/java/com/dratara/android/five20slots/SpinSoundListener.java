/*
 * Reel listener for spin sounds. onTick releases both players, starts spinSound on stopPlayer and
 * prepares reelStopSound on loopPlayer, and onStopped plays or rewinds loopPlayer and ends the
 * spin sound.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.ReelListener;

final class SpinSoundListener implements ReelListener {
    final DrataRaFive20SlotsActivity activity;
    MediaPlayer stopPlayer;
    MediaPlayer loopPlayer;

    SpinSoundListener(DrataRaFive20SlotsActivity activity) {

        this.activity = activity;
        stopPlayer = null;
        loopPlayer = null;
    }

    @Override
    public final void onTick() {
        if (stopPlayer != null) {
            stopPlayer.release();
        }
        if (loopPlayer != null) {
            loopPlayer.release();
        }

        // Both players are created fresh on each tick, and only stopPlayer starts now.
        loopPlayer = MediaPlayer.create(activity, SoundIds.reelStopSound);
        stopPlayer = MediaPlayer.create(activity, SoundIds.spinSound);
        stopPlayer.start();
    }

    @Override
    public final void onStopped() {
        try {
            if (loopPlayer != null && loopPlayer.isPlaying()) {
                loopPlayer.seekTo(0);
            } else if (loopPlayer != null) {
                loopPlayer.start();
            }

            // stopPlayer is stopped and released only while it is still playing; otherwise it is
            // left for the next onTick to release.
            if (stopPlayer.isPlaying()) {
                stopPlayer.stop();
                stopPlayer.release();
            }
        } catch (Exception e) {
        }
    }

}
