package com.dratara.android.russianroulettslots.mini;

import android.view.View;

/**
 * Deals a new card: a new card index with its images and sample points, the cover whole again.
 */
final class ResetClickListener implements View.OnClickListener {
	final ScratchView view;

	ResetClickListener(ScratchView view) {
		this.view = view;
	}
	@Override
	public final void onClick(View v) {
		view.reset();
		view.invalidate();
    }
}
