package com.dratara.android.russianroulettslots;

import android.media.MediaPlayer;

import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.listener.ScrollListener;
import com.dratara.android.R;

/**
 * A slot listener that plays the spin sounds.
 */
final class RussianRouletThreeSlotsSoundListener implements ScrollListener {
    final RussianRouletThreeSlotsActivity activity;
    
    RussianRouletThreeSlotsSoundListener(RussianRouletThreeSlotsActivity activity) {
        this.activity = activity;
        clipPlayer = null;
        tickPlayer = null;
    }

    /**
     * Both players stay null until the first spin. After that, a new pair is created each time
     * slot_1 starts.
     */
    MediaPlayer clipPlayer; 
    MediaPlayer tickPlayer;

    /**
     * Called every time a spin starts.
     *
     * @param slotView the slot that was started
     */
    @Override
    public final void onScrollingStarted(SlotView slotView) {
        activity.muted = true;
        
        // Load fresh sounds when the first slot starts.
        if (slotView.getSlotId() == R.id.slot_1) {
            
            // The previous spin's players are released before new ones are created, so one pair is
            // held at a time.
            if (clipPlayer != null) {
                clipPlayer.release();            
            }
            
            if (tickPlayer != null) {
                tickPlayer.release();
            }
            tickPlayer = MediaPlayer.create(activity, R.raw.test3); //test3
            clipPlayer = MediaPlayer.create(activity, R.raw.b_b_one); //b_b_one
            clipPlayer.start();
        }
    }
    
    /**
     * Called every time a spin stops.
     *
     * @param slotView the slot that was stopped
     */
    @Override
    public final void onScrollingFinished(SlotView slotView) {
        // Tick for every stopped slot; stop all sounds after the last one.

        if (tickPlayer!= null && tickPlayer.isPlaying()) {
            // When a reel stops while the tick is still sounding, the tick restarts from the
            // beginning instead of being queued. This gives one tick per stopped reel.
            tickPlayer.seekTo(0);
        } else if (tickPlayer!= null) {
            tickPlayer.start();
        }
       
        // Playback of the clip and the tick ends once slot_3, the last reel on this screen, stops.
        if (slotView.getSlotId() == R.id.slot_3) {

            if (clipPlayer.isPlaying()) {
                clipPlayer.stop(); 
            }
            clipPlayer.release();
            
            if (tickPlayer.isPlaying()) {
                tickPlayer.stop();
            }
            tickPlayer.release();

        }
    }
}
