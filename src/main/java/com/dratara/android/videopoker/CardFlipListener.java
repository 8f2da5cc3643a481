/*
 * Plays the deal sound and chains the second half when the first half of a card flip runs. When
 * that half starts, it plays the sound through a new MediaPlayer. When it ends, it passes the same
 * two views to a CardFlipper.
 */
package com.dratara.android.videopoker;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;

import com.dratara.android.R;

public final class CardFlipListener
    implements android.view.animation.Animation.AnimationListener
{

    MediaPlayer player;
    boolean showingFront;
    View frontView;
    View backView;

    public CardFlipListener(boolean showingFront, View front, View back)
    {
        this.showingFront = showingFront;
        frontView = front;
        backView = back;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // Posting to the view's queue runs CardFlipper after this callback returns, not from
        // inside the ending animation.
        frontView.post(new CardFlipper(showingFront, frontView, backView));
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        // Each flip creates its own player, and SoundCompletionListener stops and releases it when
        // the sound finishes.
        player = MediaPlayer.create(VideoPokerActivity.instance, R.raw.deal3);
        player.setOnCompletionListener(new SoundCompletionListener(this));
        player.start();
    }
}
