package com.dratara.android.videopoker;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dratara.android.vodeopoker.Rotate3dAnimation;

/**
 * Second half of a flip. Here frontView is the slot's back view and backView its face, as passed
 * through flipCardPair. The newly shown view turns from plus or minus 90 back to 0 degrees.
 */
public final class CardFlipper
    implements Runnable
{

    View frontView;
    View backView;
    private boolean showFront;

    public CardFlipper(boolean flag, View view, View view1)
    {
        showFront = flag;
        frontView = view;
        backView = view1;
    }

    public final void run()
    {
        float f = (float)frontView.getWidth() / 2.0F;
        float f1 = (float)frontView.getHeight() / 2.0F;
        Rotate3dAnimation rotate3danimation;
        if(showFront)
        {
            frontView.setVisibility(4);
            backView.setVisibility(0);
            backView.bringToFront();
            backView.requestFocus();
            rotate3danimation = new Rotate3dAnimation(-90F, 0.0F, f, f1);
        } else
        {
            backView.setVisibility(4);
            frontView.setVisibility(0);
            frontView.bringToFront();
            frontView.requestFocus();
            rotate3danimation = new Rotate3dAnimation(90F, 0.0F, f, f1);
        }
        // The tag is read from the view now shown, and FlipEndListener uses it as the slot index.
        String s;
        if(showFront)
        {
            s = (String)backView.getTag();
        } else
        {
            s = (String)frontView.getTag();
        }
        // The 500 ms deceleration follows the accelerating first half, and fillAfter keeps the
        // card flat at the end.
        rotate3danimation.setDuration(500L);
        rotate3danimation.setFillAfter(true);
        rotate3danimation.setInterpolator(new DecelerateInterpolator());
        rotate3danimation.setAnimationListener(new FlipEndListener(s, showFront));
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
