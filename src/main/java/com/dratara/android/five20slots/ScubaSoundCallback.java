/*
 * Handles two scuba sounds. onTick replaces both players, starting the spin sound and preparing a
 * reel-stop sound. onStopped plays the stop sound and halts the spin sound.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.ReelListener;

final class ScubaSoundCallback implements ReelListener {
  final DrataRaFive20SlotsScubaActivity activity;

  MediaPlayer spinPlayer;
  MediaPlayer winPlayer;

  ScubaSoundCallback(DrataRaFive20SlotsScubaActivity activity) {
    this.activity = activity;
    spinPlayer = null;
    winPlayer = null;
  }

  @Override
  public final void onTick() {
    // Releasing the old players first leaves only the pair made by the latest tick alive.
    if (spinPlayer != null)
      spinPlayer.release();

    if (winPlayer != null)
      winPlayer.release();

    winPlayer = MediaPlayer.create(activity, SoundIds.reelStopSound);
    spinPlayer = MediaPlayer.create(activity, SoundIds.spinSound);
    spinPlayer.start();
  }

  @Override
  public final void onStopped() {
    try {
      // A stop sound already playing is rewound instead of restarted. Exceptions from either
      // player, including calls made before the first onTick, are swallowed.
      if (winPlayer != null && winPlayer.isPlaying())
        winPlayer.seekTo(0);
      else
        if (winPlayer != null) winPlayer.start();

      if (spinPlayer.isPlaying()) {
        spinPlayer.stop();
        spinPlayer.release();
      }
    } catch (Exception ignored) {
    }
  }
}
