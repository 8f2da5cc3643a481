/*
 * Static state shared by the mini game. resetMatrix gives each symbol id a random value from 1 to
 * 4, then sets one of them to 0. valueAt reads a value back when a tile is tapped. SpookyGameLayer
 * stores the scale factors here and reuses them. createBetDialog builds the result dialog that
 * closes the activity.
 */
package com.dratara.android.five20slots.mini.spooky;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelritec.android.server.slots.BetFormatter;
import com.dratara.android.five20slots.LayoutIds;
import com.dratara.android.five20slots.StringIds;
import com.dratara.android.five20slots.ViewIds;

import java.util.HashMap;
import java.util.Random;

public final class SpookyBoard{

	public static	int				fontSize	= 54;				// Font size of Bet and such things ...
	public static float scaleX = 1;
	public static float scaleY = 1;

	/**
	 * These nine ids are the tags of the grid tiles and the keys of playMatrix, in the same order
	 * as the tile images.
	 */
	public static	int[]			symbolIds	= new int[] { 10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008 };

	/**
	 * Static, so one matrix serves whichever layer is current; resetMatrix refills it each time
	 * the activity is created.
	 */
	public static HashMap<Integer, Integer>	playMatrix									= new HashMap<Integer, Integer>();

	public static Random					random	= new Random();

	public static synchronized int valueAt(int key){

		return playMatrix.get(key);

	}

	public SpookyBoard(){}

	/**
	 * Fills the resultFormat text with the multiplier and the formatted payout. The OK button gets
	 * a BetDialogListener that carries the payout.
	 */
	public static Dialog createBetDialog(Activity activity, long multiplier, long payout){

		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog.setContentView(LayoutIds.resultDialog);

		// A stray tap outside the dialog cannot dismiss it and skip the listener that finishes the
		// activity.
		dialog.setCanceledOnTouchOutside(false);

		TextView text = (TextView) dialog.findViewById(ViewIds.resultText);
		text.setText(String.format(activity.getResources().getString(StringIds.resultFormat), multiplier, BetFormatter.format(payout)));

		Button gameOverButton = (Button) dialog.findViewById(ViewIds.okButton);
		gameOverButton.setOnClickListener(new BetDialogListener(payout, activity, dialog));

		return dialog;

	}

	public static void resetMatrix(){

		playMatrix.clear();

		for (int index = 0; index < SpookyBoard.symbolIds.length; index++){

			// nextNonZero(5) yields 1 to 4, so every tile starts with a positive value.
			playMatrix.put(SpookyBoard.symbolIds[index], nextNonZero(5));

		}

		// Overwrites one picked entry with 0, the value that ends a round in clickPamking. For
		// example, an index of 4 zeroes the fifth id.
		playMatrix.put(SpookyBoard.symbolIds[nextNonZero(SpookyBoard.symbolIds.length)], 0);// randomly insert
																				// one zero ...
		Log.d("playMatrix", "" + playMatrix);

	}

	public static String assetPrefix = "five_20_s/";
	/**
	 * Redraws until nextInt(range) is nonzero, so it returns 1 to range−1 and needs a range of at
	 * least 2 to stop.
	 */
	private static int nextNonZero(int range){

		int val = 0;
		while (val == 0)val = random.nextInt(range);

		return val;

	}

}
