/*
 * Counts how many symbols from the left repeat the first one, then looks that first symbol up in
 * TABLE to get the multiple for the run.
 */
package com.dratara.android.russianroulettslots.game;

import com.dratara.android.R;

/**
 * Line pay of the five-reel slot's middle row: a run of one symbol from the left reel, three,
 * four or five long, pays its multiple of the bet. The bonus symbols (comrade, volunteer, bullet)
 * pay nothing here; the slot handles them itself.
 */
public final class PayoutCalculator {
	/** Symbol, then the multiples for runs of 3, 4 and 5. */
	private static final int[][] TABLE = {
			{ R.drawable.chumodan_s_babkami, 50, 200, 1000 },
			{ R.drawable.colnco, 25, 100, 500 },
			{ R.drawable.chips, 20, 75, 300 },
			{ R.drawable.drink_rog, 15, 50, 200 },
			{ R.drawable.finka, 10, 40, 150 },
			{ R.drawable.butilka, 8, 30, 100 },
			{ R.drawable.vipivka, 5, 20, 75 },
			{ R.drawable.budilnik, 2, 5, 20 } };

	public static long calculateWin(int[] symbols, long bet) {
		int run = 1;
		// The length check comes first, so an empty array never reads symbols[0] and falls through
		// to the run < 3 return of 0.
		while (run < symbols.length && symbols[run] == symbols[0]) {
			run++;
		}
		if (run < 3) {
			return 0;
		}
		for (int[] row : TABLE) {
			if (row[0] == symbols[0]) {
				// run - 2 picks the column: 3 gives row[1], 4 gives row[2] and 5 gives row[3]. For
				// example, four colnco at a bet of 10 give 100 * 10 = 1000. Lines must hold at
				// most five symbols, because a run of six would index past the row.
				return row[run - 2] * bet;
			}
		}
		return 0;
	}
}
