/*
 * Keeps an image view shown only while its fade animation runs: the view is made visible when the
 * animation starts and invisible when it ends, and a repeat changes nothing.
 */
package com.dratara.android.russianroulettslots;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

final class FrutyMultiFadeAnimationListener implements Animation.AnimationListener
{
	final RussianRouletFrutyMultySlotsActivity activity;

	private final ImageView imageView;
	
	FrutyMultiFadeAnimationListener(RussianRouletFrutyMultySlotsActivity activity1, ImageView imageview) {
		this.activity = activity1;
		imageView = imageview;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		imageView.setVisibility(View.INVISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		imageView.setVisibility(View.VISIBLE);
	}
}
