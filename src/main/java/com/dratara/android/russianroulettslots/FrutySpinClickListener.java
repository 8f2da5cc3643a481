/*
 * Starts a spin of the three fruit reels when the player can cover the bet, and otherwise offers
 * more tokens.
 */
package com.dratara.android.russianroulettslots;

import android.view.View;
import android.widget.ImageButton;

import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

/**
 * Spin button on-click-listener, handles the spin.
 */
final class FrutySpinClickListener implements View.OnClickListener {
    final RussianRouletFrutySlotsActivity activity;

    private final ImageButton button;

    FrutySpinClickListener(RussianRouletFrutySlotsActivity activity, ImageButton button) {
    	this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // Equal amounts still spin: a bet of 10 with a balance of 10 passes, while a balance of 9
        // opens the buy dialog instead.
        if (activity.bet <= activity.balance) {
            // The spin button and both bet-size buttons are disabled and given alternate images
            // before the reels start, so the bet cannot be changed mid-spin.
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.spin_button_bw);
            
            ImageButton acb  = (ImageButton) activity.findViewById(R.id.lessButton);
			acb.setEnabled(false);
			acb.setImageResource(R.drawable.green_plus_minus_md_bw);
			
			ImageButton amb = (ImageButton) activity.findViewById(R.id.moreButton);
			amb.setEnabled(false);
			amb.setImageResource(R.drawable.green_plus_minus_hi_md_bw);
            
            RussianRouletFrutySlotsActivity.spinReel1(activity);
            RussianRouletFrutySlotsActivity.spinReel2(activity);
            RussianRouletFrutySlotsActivity.spinReel3(activity);
        }
        else {
            DialogFactory.showBuyMoreDialog(activity);
        }
    }
}
