/*
 * Holds the slot index and direction of a finished second-half flip. When the animation ends, it
 * passes both to setCardHeld on the current activity.
 */
package com.dratara.android.videopoker;

import android.view.animation.Animation;

public final class FlipEndListener
    implements android.view.animation.Animation.AnimationListener
{

    private int cardIndex;
    private boolean showFront;

    public FlipEndListener(String tag, boolean showFront)
    {
        // A tag that isn't a decimal integer throws NumberFormatException here, before the
        // animation is started.
        cardIndex = Integer.valueOf(tag).intValue();
        this.showFront = showFront;
    }

    public final void onAnimationEnd(Animation animation)
    {
        VideoPokerActivity.instance.setCardHeld(cardIndex, showFront);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }
}
