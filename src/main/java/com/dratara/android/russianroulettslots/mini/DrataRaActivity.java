/*
 * Reads the bet once. On the single allowed spin it picks a sector at random, fixes the win before
 * the wheel moves, and animates the wheel so that sector ends at the top. The listener from
 * spinListener, which subclasses replace, takes over when the animation ends. Dialog 1 then shows
 * the win, and its OK button is the way back to the slot.
 */
package com.dratara.android.russianroulettslots.mini;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.dratara.android.R;

import java.util.Random;

/**
 * Bonus round: the wheel spins and stops on a sector whose multiplier times the bet is the win,
 * returned to the slot as the "bet" extra with result 0.
 */
public class DrataRaActivity extends Activity {
	/** Multipliers of the wheel's sectors, clockwise from the top. */
	static final int[] MULTIPLIERS = {2, 5, 3, 10, 2, 20};

	/**
	 * Defaults to 1 when the caller passes no "bet" extra.
	 */
	long bet;
	long win;
	final Random random = new Random();

	/** The listener that plays the spin's sound and then shows the result. */
	Animation.AnimationListener spinListener() {
		return new DrataRaAnimationListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mini_wheel);
		bet = getIntent().getLongExtra("bet", 1);
	}

	public void onSpin(View button) {
		// Disabling the button keeps a second tap from drawing a new win while the wheel turns.
		button.setEnabled(false);
		int sector = random.nextInt(MULTIPLIERS.length);
		win = bet * MULTIPLIERS[sector];
		// Three turns, then the chosen sector comes to the pointer at the top.
		float degrees = 3 * 360 + (MULTIPLIERS.length - sector) * 360f / MULTIPLIERS.length;
		// Each of the six sectors spans 60 degrees, and positive angles turn clockwise about the
		// wheel's centre. Sector 1 (x5) needs 1080 + 5 * 60 = 1380 degrees, and sector 0 gets
		// 1440, exactly four full turns.
		RotateAnimation spin = new RotateAnimation(0, degrees, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		spin.setDuration(3000);
		// Keeps the wheel at its final angle after the animation instead of letting it snap back.
		spin.setFillAfter(true);
		spin.setInterpolator(new DecelerateInterpolator());
		spin.setAnimationListener(spinListener());
		findViewById(R.id.miniWheel).startAnimation(spin);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id != 1) {
			return null;
		}
		// The dialog is not cancelable, so the OK button, which returns the win with result code
		// 0, is the only way out.
		return new AlertDialog.Builder(this).setTitle("DrataRa").setMessage("You won: " + win)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						setResult(0, new Intent().putExtra("bet", win));
						finish();
					}
				}).create();
	}
}
