/*
 * Plays a raw sound resource once, creating a new MediaPlayer on each call.
 */
package com.pelritec.android.server.slots;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundPlayer {
    /** Plays a raw sound once and releases the player when it ends. */
    public static void play(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        // create returns null when the resource can't be prepared; in that case no sound plays and
        // nothing is thrown.
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }
}
