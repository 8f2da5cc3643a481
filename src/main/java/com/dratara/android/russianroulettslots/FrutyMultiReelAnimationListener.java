/*
 * Chains winning-line animations: when the animation for position index of symbols ends, the
 * activity animates position index + 1, until the last entry is done. If the activity's muted flag
 * is set at that moment, the chain stops and updateLineVisibility(true) is called instead.
 */
package com.dratara.android.russianroulettslots;

import android.view.animation.Animation;

final class FrutyMultiReelAnimationListener implements Animation.AnimationListener
{
	final RussianRouletFrutyMultySlotsActivity activity;

	private final int index;
	private final Integer symbols[];
	
	FrutyMultiReelAnimationListener(RussianRouletFrutyMultySlotsActivity activity1, int i, Integer ai[]) {
		this.activity = activity1;
		index = i;
		symbols = ai;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if(activity.muted) {
			activity.updateLineVisibility(true);
		} else
		if(index + 1 < symbols.length && !activity.muted) {
			activity.animateWinningLines(symbols, index + 1);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
