/*
 * Turns the first three symbols of a line into a multiple of the bet. It compares drawable ids
 * case by case and stops at the first case that matches.
 */
package com.dratara.android.russianroulettslots.game;

import com.dratara.android.R;

/**
 * Pay of one line of the multi-line pirate slot, read from the left like the three-reel tables:
 * symbol 1 pays from one on the left, symbol 6 completes the 3, 4 and 5 lines in the third place.
 */
public final class PayTable {
	/**
	 * symbols needs at least three entries or indexing throws; entries past the third are ignored.
	 */
	public static long calculateWin(int[] symbols, long bet) {
		int first = symbols[0];
		int second = symbols[1];
		int third = symbols[2];
		long multiplier;
		if (first == R.drawable.three_five_1) {
			if (second == R.drawable.three_five_1) {
				// A first-place symbol 1 always pays: 1 alone gives 1, 1-1 gives 2, and 1-1-1 or
				// 1-1-6 gives 5, so symbol 6 completes this line too.
				multiplier = (third == R.drawable.three_five_1 || third == R.drawable.three_five_6) ? 5 : 2;
			} else {
				multiplier = 1;
			}
		} else if (first == R.drawable.three_five_2 && second == R.drawable.three_five_2
				&& third == R.drawable.three_five_2) {
			// Symbols 2, 6 and 7 pay only on three of their own; symbol 6 stands in for the third
			// place of the 1, 3, 4 and 5 lines.
			multiplier = 15;
		} else if (first == R.drawable.three_five_3 && second == R.drawable.three_five_3
				&& (third == R.drawable.three_five_3 || third == R.drawable.three_five_6)) {
			multiplier = 7;
		} else if (first == R.drawable.three_five_4 && second == R.drawable.three_five_4
				&& (third == R.drawable.three_five_4 || third == R.drawable.three_five_6)) {
			multiplier = 10;
		} else if (first == R.drawable.three_five_5 && second == R.drawable.three_five_5
				&& (third == R.drawable.three_five_5 || third == R.drawable.three_five_6)) {
			multiplier = 25;
		} else if (first == R.drawable.three_five_6 && second == R.drawable.three_five_6
				&& third == R.drawable.three_five_6) {
			multiplier = 50;
		} else if (first == R.drawable.three_five_7 && second == R.drawable.three_five_7
				&& third == R.drawable.three_five_7) {
			multiplier = 120;
		} else {
			multiplier = 0;
		}
		// For example, 4, 4, 6 at a bet of 20 gives 10 * 20 = 200; a line matching no case gives
		// 0.
		return multiplier * bet;
	}
}
