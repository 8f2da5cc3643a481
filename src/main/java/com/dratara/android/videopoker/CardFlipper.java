/*
 * Runs the second half of a card flip on the UI thread. It hides the view that just turned
 * edge-on, shows the other one, and rotates it from edge-on back to flat over 500 ms with
 * deceleration. When showFront is true, frontView was the visible one, so backView is revealed.
 * The revealed view's tag goes to FlipEndListener, which reports the finished flip to the activity
 * when this animation ends.
 */
package com.dratara.android.videopoker;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dratara.android.vodeopoker.Rotate3dAnimation;

public final class CardFlipper
    implements Runnable
{

    View frontView;
    View backView;
    private boolean showFront;

    public CardFlipper(boolean showFront, View front, View back)
    {
        this.showFront = showFront;
        frontView = front;
        backView = back;
    }

    public final void run()
    {
        float centerX = frontView.getWidth() / 2.0F;
        float centerY = frontView.getHeight() / 2.0F;
        Rotate3dAnimation rotate3danimation;
        if(showFront)
        {
            frontView.setVisibility(View.INVISIBLE);
            backView.setVisibility(View.VISIBLE);
            backView.bringToFront();
            backView.requestFocus();
            // With flipCardPair's 90 for this case, the card keeps turning one way: 0 to 90 on the
            // hidden view, then -90 to 0 on the revealed one.
            rotate3danimation = new Rotate3dAnimation(-90F, 0.0F, centerX, centerY);
        } else
        {
            backView.setVisibility(View.INVISIBLE);
            frontView.setVisibility(View.VISIBLE);
            frontView.bringToFront();
            frontView.requestFocus();
            rotate3danimation = new Rotate3dAnimation(90F, 0.0F, centerX, centerY);
        }
        String tag;
        if(showFront)
        {
            // The tag must be a numeric string, because FlipEndListener parses it as the slot
            // index.
            tag = (String)backView.getTag();
        } else
        {
            tag = (String)frontView.getTag();
        }
        rotate3danimation.setDuration(500L);
        // setFillAfter keeps the flat end pose after the animation finishes.
        rotate3danimation.setFillAfter(true);
        rotate3danimation.setInterpolator(new DecelerateInterpolator());
        rotate3danimation.setAnimationListener(new FlipEndListener(tag, showFront));
        if(showFront)
        {
            backView.startAnimation(rotate3danimation);
            return;
        } else
        {
            frontView.startAnimation(rotate3danimation);
            return;
        }
    }
}
