/*
 * Shared static state for the chest game: asset prefix, font size, scale factors set by the layer,
 * the nine chest symbol ids, and the cells map from id to chest value. resetMatrix deals every id
 * a value from 1 to 4, then sets one random id to 0 as the losing chest, and getCell reads these
 * values back. buildWinDialog builds the result dialog, whose OK button returns the winnings.
 */
package com.dratara.android.five20slots.mini.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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

public final class TurkeyGameConfig {

	public static String assetPrefix = "five_20_s/";
	public static int fontSize = 54;
	public static float scaleX = 1.0f;
	public static float scaleY = 1.0f;
	
	public static int [] symbolIds = new int[]{10000, 10001, 10002, 10003, 10004, 10005,  10006, 10007, 10008};
	/**
	 * Raw map from Integer symbol id to Integer value; resetMatrix writes it and getCell reads it.
	 */
	public static HashMap cells = new HashMap();
	
	public static Random random = new Random();

	public synchronized static int getCell(int symbolId) {
		return (Integer) cells.get(symbolId);
	}

	public static Dialog buildWinDialog(Activity activity, long multiplier, long winnings) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(LayoutIds.resultDialog);
		dialog.setCanceledOnTouchOutside(false);
		
		TextView tv = (TextView) dialog.findViewById(ViewIds.resultText);
		// The win message format takes the multiplier first, then the formatted winnings.
		tv.setText(String.format(activity.getResources().getString(StringIds.winMessage), multiplier, BetFormatter.format(winnings)));

		Button button = (Button) dialog.findViewById(ViewIds.okButton);
		button.setOnClickListener(new BetDialogListener(winnings, activity, dialog));
		return dialog;
	}
	
	public static void resetMatrix(){
		cells.clear();
		for(int i = 0 ; i < symbolIds.length; i++){
			cells.put(symbolIds[i], randomNonZero(5));
		}

		// one chest ends the game
		int aga = symbolIds[random.nextInt(symbolIds.length)];
		cells.put(aga, 0);
		
		Log.d("playMatrix", "" + cells);
	}

	/**
	 * Redraws until non-zero: nextInt(5) yields 0 to 4, so results lie in 1 to 4, equally likely;
	 * i must be at least 2 or the loop never ends.
	 */
	private static int randomNonZero(int i) {
		int r = 0;
		while(r == 0)
			r = random.nextInt(i);
		return r;
	}
}
