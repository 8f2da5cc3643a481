/*
 * Holds the three strips as arrays of drawable ids, so each entry is both the image shown at that
 * stop and the value PayTable compares by equality. The number of stops each symbol has on a strip
 * therefore sets how often each pay can form. The fields are final but the arrays are not, so
 * writing to an entry changes the strip for every user.
 */
package com.dratara.android.russianroulettslots.game.reels;

import com.dratara.android.R;

/**
 * The pirate slot's reel strips, 64 stops each; symbol 1 is the most common and 7 the rarest.
 */
public final class ReelStrips {
	/**
	 * Of reel1's 64 stops, 14 are symbol 1, which PayTable pays even alone in the first place, 5
	 * are symbol 6 and 4 are symbol 7. Adding or removing one stop of a symbol shifts its share by
	 * 1/64, about 1.6 percent.
	 */
	public static final int[] reel1 = {
			R.drawable.three_five_1, R.drawable.three_five_2, R.drawable.three_five_1, R.drawable.three_five_3,
			R.drawable.three_five_5, R.drawable.three_five_6, R.drawable.three_five_2, R.drawable.three_five_6,
			R.drawable.three_five_4, R.drawable.three_five_4, R.drawable.three_five_1, R.drawable.three_five_2,
			R.drawable.three_five_1, R.drawable.three_five_2, R.drawable.three_five_1, R.drawable.three_five_2,
			R.drawable.three_five_1, R.drawable.three_five_5, R.drawable.three_five_5, R.drawable.three_five_4,
			R.drawable.three_five_3, R.drawable.three_five_3, R.drawable.three_five_2, R.drawable.three_five_3,
			R.drawable.three_five_3, R.drawable.three_five_3, R.drawable.three_five_5, R.drawable.three_five_7,
			R.drawable.three_five_4, R.drawable.three_five_4, R.drawable.three_five_2, R.drawable.three_five_5,
			R.drawable.three_five_4, R.drawable.three_five_6, R.drawable.three_five_7, R.drawable.three_five_4,
			R.drawable.three_five_2, R.drawable.three_five_1, R.drawable.three_five_4, R.drawable.three_five_5,
			R.drawable.three_five_5, R.drawable.three_five_3, R.drawable.three_five_5, R.drawable.three_five_2,
			R.drawable.three_five_6, R.drawable.three_five_3, R.drawable.three_five_3, R.drawable.three_five_1,
			R.drawable.three_five_1, R.drawable.three_five_1, R.drawable.three_five_3, R.drawable.three_five_6,
			R.drawable.three_five_4, R.drawable.three_five_2, R.drawable.three_five_1, R.drawable.three_five_3,
			R.drawable.three_five_5, R.drawable.three_five_1, R.drawable.three_five_1, R.drawable.three_five_7,
			R.drawable.three_five_3, R.drawable.three_five_1, R.drawable.three_five_7, R.drawable.three_five_4 };

	/**
	 * reel2 gives symbols 1, 3 and 4 twelve stops each, symbol 2 ten, symbol 5 eight, symbol 6 six
	 * and symbol 7 four, 64 in all.
	 */
	public static final int[] reel2 = {
			R.drawable.three_five_4, R.drawable.three_five_1, R.drawable.three_five_2, R.drawable.three_five_3,
			R.drawable.three_five_2, R.drawable.three_five_6, R.drawable.three_five_1, R.drawable.three_five_5,
			R.drawable.three_five_4, R.drawable.three_five_3, R.drawable.three_five_6, R.drawable.three_five_1,
			R.drawable.three_five_6, R.drawable.three_five_4, R.drawable.three_five_2, R.drawable.three_five_2,
			R.drawable.three_five_3, R.drawable.three_five_5, R.drawable.three_five_4, R.drawable.three_five_1,
			R.drawable.three_five_3, R.drawable.three_five_5, R.drawable.three_five_4, R.drawable.three_five_6,
			R.drawable.three_five_1, R.drawable.three_five_3, R.drawable.three_five_4, R.drawable.three_five_6,
			R.drawable.three_five_2, R.drawable.three_five_3, R.drawable.three_five_5, R.drawable.three_five_6,
			R.drawable.three_five_3, R.drawable.three_five_4, R.drawable.three_five_2, R.drawable.three_five_4,
			R.drawable.three_five_1, R.drawable.three_five_4, R.drawable.three_five_5, R.drawable.three_five_1,
			R.drawable.three_five_7, R.drawable.three_five_1, R.drawable.three_five_3, R.drawable.three_five_3,
			R.drawable.three_five_1, R.drawable.three_five_1, R.drawable.three_five_4, R.drawable.three_five_2,
			R.drawable.three_five_3, R.drawable.three_five_7, R.drawable.three_five_2, R.drawable.three_five_3,
			R.drawable.three_five_3, R.drawable.three_five_7, R.drawable.three_five_4, R.drawable.three_five_1,
			R.drawable.three_five_7, R.drawable.three_five_5, R.drawable.three_five_4, R.drawable.three_five_1,
			R.drawable.three_five_5, R.drawable.three_five_2, R.drawable.three_five_2, R.drawable.three_five_5 };

	/**
	 * reel3 has 7 stops of symbol 6, the most of the three strips, and only 3 of symbol 7. Because
	 * PayTable lets a third-place 6 finish the 1, 3, 4 and 5 lines, this count affects those pays
	 * as well as 6-6-6.
	 */
	public static final int[] reel3 = {
			R.drawable.three_five_1, R.drawable.three_five_3, R.drawable.three_five_4, R.drawable.three_five_4,
			R.drawable.three_five_5, R.drawable.three_five_2, R.drawable.three_five_5, R.drawable.three_five_1,
			R.drawable.three_five_7, R.drawable.three_five_3, R.drawable.three_five_4, R.drawable.three_five_1,
			R.drawable.three_five_2, R.drawable.three_five_6, R.drawable.three_five_1, R.drawable.three_five_2,
			R.drawable.three_five_2, R.drawable.three_five_6, R.drawable.three_five_4, R.drawable.three_five_1,
			R.drawable.three_five_5, R.drawable.three_five_3, R.drawable.three_five_4, R.drawable.three_five_3,
			R.drawable.three_five_6, R.drawable.three_five_3, R.drawable.three_five_2, R.drawable.three_five_3,
			R.drawable.three_five_5, R.drawable.three_five_2, R.drawable.three_five_1, R.drawable.three_five_4,
			R.drawable.three_five_2, R.drawable.three_five_2, R.drawable.three_five_4, R.drawable.three_five_6,
			R.drawable.three_five_1, R.drawable.three_five_4, R.drawable.three_five_5, R.drawable.three_five_4,
			R.drawable.three_five_1, R.drawable.three_five_7, R.drawable.three_five_1, R.drawable.three_five_2,
			R.drawable.three_five_3, R.drawable.three_five_4, R.drawable.three_five_2, R.drawable.three_five_3,
			R.drawable.three_five_4, R.drawable.three_five_5, R.drawable.three_five_6, R.drawable.three_five_3,
			R.drawable.three_five_1, R.drawable.three_five_2, R.drawable.three_five_4, R.drawable.three_five_7,
			R.drawable.three_five_3, R.drawable.three_five_1, R.drawable.three_five_1, R.drawable.three_five_3,
			R.drawable.three_five_6, R.drawable.three_five_6, R.drawable.three_five_3, R.drawable.three_five_5 };
}
