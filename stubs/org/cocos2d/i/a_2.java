// Stand-in for the 2D engine's sound engine (obfuscated as org.cocos2d.i.a_2).
package org.cocos2d.i;

import android.content.Context;
import android.media.MediaPlayer;

public class a_2 {
    private static final a_2 shared = new a_2();

    public static a_2 a() {
        return shared;
    }

    /** Preloads a sound; nothing to do here. */
    public void a(Context context, int rawId) {
    }

    public void b(Context context, int rawId) {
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
