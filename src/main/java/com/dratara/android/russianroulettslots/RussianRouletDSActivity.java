/*
 * Sums the daily-spin amounts once in onCreate, sets up five reels that share one reel listener
 * and one sound listener, and lets onSpin roll them. When slot_5 stops scrolling, dialog 1 shows
 * the sum. The total is fixed before the reels move, so where they stop does not change it.
 */
package com.dratara.android.russianroulettslots;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dratara.android.R;
import com.pelritec.android.server.slots.BetFormatter;
import com.pelritec.android.slot.SlotView;
import com.pelritec.android.slot.adapter.SymbolAdapter;
import com.pelritec.android.slot.listener.ReelListener;
import com.pelritec.android.slot.listener.ScrollListener;

import java.util.Random;

/**
 * The daily spins ("DS") the player has won: the five reels spin once, then a dialog tells the
 * tokens they brought. The spins are passed in as the "ds" string array.
 */
public class RussianRouletDSActivity extends Activity {
	static final int[] SYMBOLS = { R.drawable.budilnik, R.drawable.butilka, R.drawable.vipivka,
			R.drawable.drink_rog, R.drawable.finka, R.drawable.colnco, R.drawable.chips };
	static final int[] SLOT_IDS = { R.id.slot_1, R.id.slot_2, R.id.slot_3, R.id.slot_4, R.id.slot_5 };

	ReelListener reelListener = new DsReelListener(this);
	ScrollListener soundListener = new DsReelSoundListener(this);
	Random random = new Random();
	/**
	 * Sum of the "ds" entries; onCreate sets it and only the dialog reads it.
	 */
	long wonTokens;

	/** Each reel start: the spin button goes, as the spins run only once. */
	static void onReelStarted(RussianRouletDSActivity activity) {
		activity.findViewById(R.id.btn_mix).setEnabled(false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ds_main);
		String[] spins = getIntent().getStringArrayExtra("ds");
		// A missing "ds" extra counts as no spins and leaves the total at 0. An entry that is not
		// a whole number after trimming makes Long.parseLong throw.
		for (String spin : spins == null ? new String[0] : spins) {
			wonTokens += Long.parseLong(spin.trim());
		}
		// Each symbol cell is a fifth of the screen width less 10 pixels and a 9.5th of its
		// height; a 1080 x 1920 screen gives 206 x 202.
		int width = getResources().getDisplayMetrics().widthPixels / 5 - 10;
		int height = (int) (getResources().getDisplayMetrics().heightPixels / 9.5);
		for (int id : SLOT_IDS) {
			SlotView slot = (SlotView) findViewById(id);
			slot.setSlotId(id);
			slot.setViewAdapter(new SymbolAdapter(this, SYMBOLS, width, height));
			slot.symbols = SYMBOLS;
			slot.addReelListener(reelListener);
			slot.addScrollListener(soundListener);
			slot.prepare();
			slot.setInterpolator(new AccelerateDecelerateInterpolator());
		}
		((SlotView) findViewById(R.id.slot_5)).addScrollListener(new ScrollListener() {
			@Override
			public void onScrollingStarted(SlotView reel) {
			}

			@Override
			public void onScrollingFinished(SlotView reel) {
				// Only slot_5 carries this extra listener, so the dialog waits for that reel's
				// stop.
				showDialog(1);
			}
		});
	}

	public void onSpin(View view) {
		// Each reel moves back 70 to 76 symbols: ten lengths of the seven-symbol strip plus a
		// random 0 to 6.
		for (int id : SLOT_IDS) {
			((SlotView) findViewById(id)).scroll(-SYMBOLS.length * 10 - random.nextInt(SYMBOLS.length));
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id != 1) {
			return super.onCreateDialog(id);
		}
		return new AlertDialog.Builder(this).setTitle("DrataRa")
				.setMessage("Your daily spins brought you " + BetFormatter.format(wonTokens) + " tokens!")
				.setPositiveButton("OK", new DsDialogClickListener(this)).create();
	}
}
