/*
 * Frees the MediaPlayer that CardFlipListener creates for each flip by stopping and releasing it
 * once its sound completes.
 */
package com.dratara.android.videopoker;

import android.media.MediaPlayer;

final class SoundCompletionListener
    implements MediaPlayer.OnCompletionListener
{

    final CardFlipListener listener;

    SoundCompletionListener(CardFlipListener cardfliplistener)
    {
        listener = cardfliplistener;
    }

    public final void onCompletion(MediaPlayer mediaplayer)
    {
        mediaplayer.stop();
        mediaplayer.release();
    }
}
