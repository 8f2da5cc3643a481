/*
 * Holds one table position's card code and its three views, and shows or hides the container view
 * as the slot is flipped. setCard stores the code and sets the face image from
 * CardCodes.imageByCode. flip toggles the flag and the container's visibility, while hide always
 * forces the unflipped, invisible state whatever the flag held.
 */
package com.dratara.android.vodeopoker;

import android.view.View;
import android.widget.ImageView;
import com.dratara.android.vodeopoker.cards.CardCodes;

/**
 * A card position on the table; flipping toggles the visibility of its container.
 */

public final class CardSlot {
    
    private String card;
    private boolean flipped = false;
    private boolean animating = false;
    public View backView;
    public View faceView;
    public View container;

    public CardSlot(View backView, View faceView, View container) {
        this.backView = backView;
        this.faceView = faceView;
        this.container = container;
    }
    
    public final void setCard(final String code) {
        this.card = code;
        // The code must be a key of imageByCode; for any other code get returns null and intValue
        // throws NullPointerException.
        final Integer drawable = CardCodes.imageByCode.get(code);
        // faceView must be an ImageView or this cast throws ClassCastException.
        final ImageView iv = (ImageView)faceView;
        iv.setImageResource(drawable.intValue());
    }
    
    public final boolean isFlipped() {
        return flipped;
    }
    
    public final void hide() {
        flipped = false;
        container.setVisibility(View.INVISIBLE);
        container.invalidate();
    }
    
    public final void flip() {
        flipped = ! flipped;
                
        if (flipped) {
            container.setVisibility(View.VISIBLE);
            // Raising the container keeps the shown card drawn above its sibling views.
            container.bringToFront();
        } else {
            container.setVisibility(View.INVISIBLE);
        }
        
        container.invalidate();
    }

    public final String getCard() {
        return card;
    }

}
