/*
 * Reel listener that plays the reel-stop sound. onTick releases the previous player and prepares a
 * new one without starting it, and onStopped starts that player or, if it is still playing,
 * rewinds it to the beginning.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.ReelListener;

final class SingleSoundListener implements ReelListener
{
    final DrataRaFive20SlotsActivity activity;
    MediaPlayer player ;

    SingleSoundListener(DrataRaFive20SlotsActivity paramDrataRaActivity)
    {
    
        this.activity = paramDrataRaActivity;
        player = null; 
    }

    @Override
    public final void onTick()
    {

        if (player != null){
            player.release();
        }
        player = MediaPlayer.create(activity, SoundIds.reelStopSound);
        
    }

    @Override
    public final void onStopped()
    {
        // Playback errors are caught and dropped so they do not leave the callback.
        try {
            if (player != null && player.isPlaying()){
                player.seekTo(0);
            } else if (player != null){
                player.start();
            }

        } catch (Exception ex) {}
    }

}
