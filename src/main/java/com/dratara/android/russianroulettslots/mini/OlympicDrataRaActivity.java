/*
 * Everything except the animation listener comes from DrataRaActivity, so the spin, the win and
 * the result work the same way.
 */
package com.dratara.android.russianroulettslots.mini;

import android.view.animation.Animation;

/**
 * The Olympic slot's bonus round: the same wheel, with its own listener.
 */
public class OlympicDrataRaActivity extends DrataRaActivity {
	@Override
	Animation.AnimationListener spinListener() {
		return new OlympicDrataRaAnimationListener(this);
	}
}
