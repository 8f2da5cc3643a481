/*
 * Starts a multi-line spin when the spin button is pressed, or opens the buy-more dialog when the
 * stake is above the balance. The stake is bet times lineCount: bet 5 with 3 lines needs a balance
 * of at least 15, so a balance of 15 spins and 14 shows the dialog.
 */
package com.dratara.android.russianroulettslots;

import android.view.View;
import android.widget.ImageButton;

import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

final class FrutyMultiSpinClickListener implements android.view.View.OnClickListener {
	final RussianRouletFrutyMultySlotsActivity activity;

	private final ImageButton button;
	
	FrutyMultiSpinClickListener(RussianRouletFrutyMultySlotsActivity activity, ImageButton imagebutton) {
		this.activity= activity;
		button = imagebutton;
	}

	@Override
	public final void onClick(View arg0) {
		// The labelled block returns early once a spin starts, so only the break reaches the
		// buy-more dialog.
		label0: {
			if (activity.bet * activity.lineCount <= activity.balance) {
				activity.updateLineVisibility(true);
				// The spin button and the bet and line plus/minus buttons are disabled and given
				// their _bw images before the reels move, so the stake cannot be changed during
				// the spin.
				button.setEnabled(false);
				button.setBackgroundResource(R.drawable.spin_button_bw);
				ImageButton imagebutton = (ImageButton) activity.findViewById(R.id.lessButton);
				imagebutton.setEnabled(false);
				imagebutton.setImageResource(R.drawable.green_plus_minus_md_bw);
				imagebutton = (ImageButton) activity.findViewById(R.id.moreButton);
				imagebutton.setEnabled(false);
				imagebutton.setImageResource(R.drawable.green_plus_minus_hi_md_bw);
				imagebutton = (ImageButton) activity.findViewById(R.id.lessButtonLines);
				imagebutton.setEnabled(false);
				imagebutton.setImageResource(R.drawable.green_plus_minus_md_bw);
				imagebutton = (ImageButton) activity.findViewById(R.id.moreButtonLines);
				imagebutton.setEnabled(false);
				imagebutton.setImageResource(R.drawable.green_plus_minus_hi_md_bw);
				activity.stopSlot(R.id.slot_1);
				activity.stopSlot(R.id.slot_2);
				activity.stopSlot(R.id.slot_3);
			} else
			{
				break label0;
			}
			return;
		}
		DialogFactory.showBuyMoreDialog(activity);
	}
}
