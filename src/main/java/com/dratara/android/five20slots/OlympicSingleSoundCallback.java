/*
 * Plays one reel-stop sound: onTick loads a fresh player and onStopped plays it.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.ReelListener;

final class OlympicSingleSoundCallback implements ReelListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  MediaPlayer player;

  OlympicSingleSoundCallback(DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
    player = null;
  }

  @Override
  public final void onTick() {
    // The old player is released before it is replaced, so only one is ever held.
    if (player != null)
      player.release();

    player = MediaPlayer.create(activity, SoundIds.reelStopSound);
  }

  @Override
  public final void onStopped() {
    // A sound already playing is rewound to the start instead of started again, and player errors
    // are swallowed.
    try {
      if (player != null && player.isPlaying())
        player.seekTo(0);
      else
        if (player != null) player.start();
    } catch (Exception ignored) {
    }
  }
}
