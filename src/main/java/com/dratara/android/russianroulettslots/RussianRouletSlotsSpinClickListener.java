/*
 * Starts a spin of all five slots when the player can cover the bet, and otherwise offers more
 * tokens; each slot is given its own spin type.
 */
package com.dratara.android.russianroulettslots;

import android.view.View;
import android.widget.ImageButton;

import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;
import com.dratara.android.russianroulettslots.game.SpinType;

/**
 * Spin button on-click-listener, handles the spin.
 */
final class RussianRouletSlotsSpinClickListener implements View.OnClickListener {

    final RussianRouletSlotsActivity activity;

	private final ImageButton button;

    RussianRouletSlotsSpinClickListener(RussianRouletSlotsActivity activity, ImageButton button) {
    	this.activity = activity;
        this.button = button;
    }



    @Override
    public final void onClick(View v) {
        // The check lets the whole balance be staked: a bet of 10 on a balance of 10 spins, while
        // a balance of 9 opens the buy dialog.
        if (activity.bet <= activity.balance) {
            // Spin and bet-size buttons are disabled and re-imaged before any slot starts, so the
            // bet stays fixed for the spin.
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.spin_button_bw);
            
            ImageButton acb  = (ImageButton) activity.findViewById(R.id.lessButton);
			acb.setEnabled(false);
			acb.setImageResource(R.drawable.green_plus_minus_md_bw);
			
			ImageButton bb = (ImageButton) activity.findViewById(R.id.moreButton);
			bb.setEnabled(false);
			bb.setImageResource(R.drawable.green_plus_minus_hi_md_bw);
            
            // Slots 1 and 2 spin REGULAR, slot 3 COMRADE and slots 4 and 5 MINI_GAME_1, started in
            // slot order.
            RussianRouletSlotsActivity.spinSlot(activity, R.id.slot_1, SpinType.REGULAR);
            RussianRouletSlotsActivity.spinSlot(activity, R.id.slot_2, SpinType.REGULAR);
            RussianRouletSlotsActivity.spinSlot(activity, R.id.slot_3, SpinType.COMRADE);
            RussianRouletSlotsActivity.spinSlot(activity, R.id.slot_4, SpinType.MINI_GAME_1);
            RussianRouletSlotsActivity.spinSlot(activity, R.id.slot_5, SpinType.MINI_GAME_1);
        }
        else {
            DialogFactory.showBuyMoreDialog(activity);
        }
    }
}
