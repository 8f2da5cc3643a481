package com.dratara.android.russianroulettslots.mini;

import android.view.View;

import java.util.Random;

/**
 * Picks a new card index and clears revealed. Unlike ScratchView.reset, it leaves the bitmaps and
 * symbols as they are.
 */
final class ResetClickListener implements View.OnClickListener {
	final ScratchView view;

	ResetClickListener(ScratchView view) {
		this.view = view;
	}
	@Override
	public final void onClick(View v) {
		view.action.cardIndex = new Random().nextInt(11);
		view.action.revealed = false;
    }
}
