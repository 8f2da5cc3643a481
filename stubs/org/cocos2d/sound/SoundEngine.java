// Stand-in for the 2D engine's sound engine.
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundEngine {
    private static final SoundEngine shared = new SoundEngine();

    public static SoundEngine sharedEngine() {
        return shared;
    }

    /** Preloads a sound; nothing to do here. */
    public void preloadEffect(Context context, int rawId) {
    }

    /**
     * Creates a MediaPlayer on every call, whereas the engine plays preloaded effects from a
     * SoundPool.
     */
    public void playEffect(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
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
