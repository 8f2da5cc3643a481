/*
 * Holds static tables for twenty pay lines over a grid of three rows by five reels, plus a symbol
 * grouping. Each line is stored twice. allPayLines lists ReelPosition constants, two per reel.
 * payLineRows lists grid cells numbered 1-15, row by row. Index i of both tables describes the
 * same path. SpinResultHandler reads payLineRows[i] for the first lineCount lines to pick five
 * symbols to score. Because of that, the shared order of the two tables decides which lines a
 * smaller line count covers.
 */
package com.dratara.android.five20slots.payout;

import static com.dratara.android.five20slots.payout.ReelPosition.*;

public class PayLines {

	// Reel positions of each pay line, reel by reel from left to right.
	public static final ReelPosition[] payLine1 = { REEL_1_1_L, REEL_1_1_R, REEL_1_2_L, REEL_1_2_R,
			REEL_1_3_L, REEL_1_3_R, REEL_1_4_L, REEL_1_4_R, REEL_1_5_L, REEL_1_5_R };
	/** Middle row */
	public static final ReelPosition[] payLine2 = { REEL_2_1_L, REEL_2_1_R, REEL_2_2_L, REEL_2_2_R,
			REEL_2_3_L, REEL_2_3_R, REEL_2_4_L, REEL_2_4_R, REEL_2_5_L, REEL_2_5_R };
	/**
	 * Bottom row, the partner of bottomRow.
	 */
	public static final ReelPosition[] payLine3 = { REEL_3_1_L, REEL_3_1_R, REEL_3_2_L, REEL_3_2_R,
			REEL_3_3_L, REEL_3_3_R, REEL_3_4_L, REEL_3_4_R, REEL_3_5_L, REEL_3_5_R };
	/**
	 * In every line, the first number in each constant's name matches the row of the payLineRows
	 * cell at the same index. Here the rows run 1, 2, 3, 2, 1, like vShape.
	 */
	public static final ReelPosition[] payLine4 = { REEL_1_1_L, REEL_1_1_R2, REEL_2_2_L1,
			REEL_2_2_R3, REEL_3_3_L2, REEL_3_3_R2, REEL_2_4_L3, REEL_2_4_R1, REEL_1_5_L2, REEL_1_5_R };
	public static final ReelPosition[] payLine5 = { REEL_3_1_L, REEL_3_1_R2, REEL_2_2_L3,
			REEL_2_2_R1, REEL_1_3_L2, REEL_1_3_R2, REEL_2_4_L1, REEL_2_4_R3, REEL_3_5_L2, REEL_3_5_R };
	public static final ReelPosition[] payLine6 = { REEL_2_1_L, REEL_2_1_R1, REEL_1_2_L2, REEL_1_2_R,
			REEL_1_3_L, REEL_1_3_R, REEL_1_4_L, REEL_1_4_R2, REEL_2_5_L1, REEL_2_5_R };
	public static final ReelPosition[] payLine7 = { REEL_2_1_L, REEL_2_1_R3, REEL_3_2_L2, REEL_3_2_R,
			REEL_3_3_L, REEL_3_3_R, REEL_3_4_L, REEL_3_4_R2, REEL_2_5_L3, REEL_2_5_R };
	public static final ReelPosition[] payLine8 = { REEL_1_1_L, REEL_1_1_R, REEL_1_2_L, REEL_1_2_R2,
			REEL_2_3_L1, REEL_2_3_R3, REEL_3_4_L2, REEL_3_4_R, REEL_3_5_L, REEL_3_5_R };

	public static final ReelPosition[] payLine9 = { REEL_3_1_L, REEL_3_1_R, REEL_3_2_L, REEL_3_2_R2,
			REEL_2_3_L3, REEL_2_3_R1, REEL_1_4_L2, REEL_1_4_R, REEL_1_5_L, REEL_1_5_R };

	public static final ReelPosition[] payLine10 = { REEL_2_1_L, REEL_2_1_R1, REEL_1_2_L2, REEL_1_2_R2,
			REEL_2_3_L1, REEL_2_3_R3, REEL_3_4_L2, REEL_3_4_R2, REEL_2_5_L3, REEL_2_5_R };
	public static final ReelPosition[] payLine11 = { REEL_2_1_L, REEL_2_1_R3, REEL_3_2_L2, REEL_3_2_R2,
			REEL_2_3_L3, REEL_2_3_R1, REEL_1_4_L2, REEL_1_4_R2, REEL_2_5_L1, REEL_2_5_R };
	public static final ReelPosition[] payLine12 = { REEL_1_1_L, REEL_1_1_R2, REEL_2_2_L1, REEL_2_2_R,
			REEL_2_3_L, REEL_2_3_R, REEL_2_4_L, REEL_2_4_R1, REEL_1_5_L2, REEL_1_5_R };
	public static final ReelPosition[] payLine13 = { REEL_3_1_L, REEL_3_1_R2, REEL_2_2_L3, REEL_2_2_R,
			REEL_2_3_L, REEL_2_3_R, REEL_2_4_L, REEL_2_4_R3, REEL_3_5_L2, REEL_3_5_R };
	public static final ReelPosition[] payLine14 = { REEL_1_1_L, REEL_1_1_R2, REEL_2_2_L1, REEL_2_2_R1,
			REEL_1_3_L2, REEL_1_3_R2, REEL_2_4_L1, REEL_2_4_R1, REEL_1_5_L2, REEL_1_5_R };
	public static final ReelPosition[] payLine15 = { REEL_3_1_L, REEL_3_1_R2, REEL_2_2_L3, REEL_2_2_R3,
			REEL_3_3_L2, REEL_3_3_R2, REEL_2_4_L3, REEL_2_4_R3, REEL_3_5_L2, REEL_3_5_R };
	public static final ReelPosition[] payLine16 = { REEL_2_1_L, REEL_2_1_R, REEL_2_2_L, REEL_2_2_R1,
			REEL_1_3_L2, REEL_1_3_R2, REEL_2_4_L1, REEL_2_4_R, REEL_2_5_L, REEL_2_5_R };
	public static final ReelPosition[] payLine17 = { REEL_2_1_L, REEL_2_1_R, REEL_2_2_L, REEL_2_2_R3,
			REEL_3_3_L2, REEL_3_3_R2, REEL_2_4_L3, REEL_2_4_R, REEL_2_5_L, REEL_2_5_R };
	public static final ReelPosition[] payLine18 = { REEL_1_1_L, REEL_1_1_R, REEL_1_2_L, REEL_1_2_R3,
			REEL_3_3_L1, REEL_3_3_R1, REEL_1_4_L3, REEL_1_4_R, REEL_1_5_L, REEL_1_5_R };
	public static final ReelPosition[] payLine19 = { REEL_3_1_L, REEL_3_1_R, REEL_3_2_L, REEL_3_2_R1,
			REEL_1_3_L3, REEL_1_3_R3, REEL_3_4_L1, REEL_3_4_R, REEL_3_5_L, REEL_3_5_R };
	public static final ReelPosition[] payLine20 = { REEL_1_1_L, REEL_1_1_R3, REEL_3_2_L1, REEL_3_2_R,
			REEL_3_3_L, REEL_3_3_R, REEL_3_4_L, REEL_3_4_R1, REEL_1_5_L3, REEL_1_5_R };

	/** All pay lines, the middle row first. */
	public static final ReelPosition[][] allPayLines = { payLine2, payLine1, payLine3, payLine4,
			payLine5, payLine6, payLine7, payLine8, payLine9, payLine10, payLine11, payLine12, payLine13,
			payLine14, payLine15, payLine16, payLine17, payLine18, payLine19, payLine20 };

	/**
	 * Twenty rows of four ints, as many rows as there are pay lines, and each row begins with 250.
	 */
	public static final int[][] symbolSets = { { 250, 255, 248, 23 }, { 250, 69, 146, 42 },
			{ 250, 126, 212, 61 }, { 250, 35, 209, 244 }, { 250, 161, 62, 214 }, { 250, 28, 58, 250 },
			{ 250, 255, 26, 230 }, { 250, 255, 177, 26 }, { 250, 255, 30, 39 }, { 250, 182, 165, 85 },
			{ 250, 135, 21, 254 }, { 250, 237, 134, 243 }, { 250, 122, 209, 154 }, { 250, 241, 182, 20 },
			{ 250, 137, 0, 20 }, { 250, 243, 222, 35 }, { 250, 207, 43, 44 }, { 250, 169, 121, 85 },
			{ 250, 101, 158, 81 }, { 250, 191, 45, 82 } };
	/**
	 * Twenty fully opaque ARGB colours (top byte 0xFF), one for each of the twenty pay lines by
	 * count.
	 */
	public static final int[] colors = { 0xFFFEF416, 0xFF428F29, 0xFF7FDA3F, 0xFF25D6F8, 0xFFA540DA,
			0xFF1C39F5, 0xFFFF1DE9, 0xFFFFB216, 0xFFFF151F, 0xFFBAA856, 0xFF8B1AFF, 0xFFEA83F0,
			0xFF79D099, 0xFFF3B917, 0xFF8B0015, 0xFFECD81F, 0xFFC92B2C, 0xFFA57753, 0xFF659B4F,
			0xFFC53056 };

	/**
	 * Cells are counted row by row from 1. Cell n lies in row (n-1)/5 and column (n-1)%5, so cell
	 * 8 is the middle of the middle row.
	 */
	public static final int[] topRow = { 1, 2, 3, 4, 5 };
	public static final int[] middleRow = { 6, 7, 8, 9, 10 };
	public static final int[] bottomRow = { 11, 12, 13, 14, 15 };
	/**
	 * Runs top, middle, bottom, middle, top. In every pattern, element k lies in column k, which
	 * keeps the symbols in reel order from left to right.
	 */
	public static final int[] vShape = { 1, 7, 13, 9, 5 };
	public static final int[] invertedVShape = { 11, 7, 3, 9, 15 };
	/**
	 * Runs middle, top, top, top, middle; invertedCupShape mirrors it through the bottom row.
	 */
	public static final int[] cupShape = { 6, 2, 3, 4, 10 };
	public static final int[] invertedCupShape = { 6, 12, 13, 14, 10 };
	/**
	 * Runs top, top, middle, bottom, bottom; zigzagB is the same path climbing from the bottom.
	 */
	public static final int[] zigzagA = { 1, 2, 8, 14, 15 };
	public static final int[] zigzagB = { 11, 12, 8, 4, 5 };
	/**
	 * Runs middle, top, middle, bottom, middle.
	 */
	public static final int[] cupCurveA = { 6, 2, 8, 14, 10 };
	public static final int[] cupCurveB = { 6, 12, 8, 4, 10 };
	/**
	 * Runs top, then the middle row for three reels, then top.
	 */
	public static final int[] steppedA = { 1, 7, 8, 9, 5 };
	public static final int[] steppedB = { 11, 7, 8, 9, 15 };
	/**
	 * Alternates between the top and middle rows: 1 and 7 are in rows 0 and 1, and so on.
	 */
	public static final int[] diagonalA = { 1, 7, 3, 9, 5 };
	public static final int[] diagonalB = { 11, 7, 13, 9, 15 };
	/**
	 * Stays in the middle row except at the centre reel, which takes top cell 3.
	 */
	public static final int[] hookA = { 6, 7, 3, 9, 10 };
	public static final int[] hookB = { 6, 7, 13, 9, 10 };
	/**
	 * Stays in the top row except at the centre reel, which drops to bottom cell 13.
	 */
	public static final int[] archA = { 1, 2, 13, 4, 5 };
	public static final int[] archB = { 11, 12, 3, 14, 15 };
	/**
	 * Runs top, then the bottom row for three reels, then top.
	 */
	public static final int[] flatZigzag = { 1, 12, 13, 14, 5 };

	/** Cells (1-15, five per row) of each pay line, in the order of allPayLines. */
	public static final int[][] payLineRows = { middleRow, topRow, bottomRow, vShape, invertedVShape,
			cupShape, invertedCupShape, zigzagA, zigzagB, cupCurveA, cupCurveB, steppedA, steppedB,
			diagonalA, diagonalB, hookA, hookB, archA, archB, flatZigzag };

	/**
	 * Sorts symbols 1-20 into three groups by explicit lists: seven symbols in group 1, seven in
	 * group 2 and six in group 3. The lists don't overlap, so the order of the checks doesn't
	 * change any result. For example, getSymbolGroup(9) returns 1 and getSymbolGroup(5) returns 3.
	 */
	public static int getSymbolGroup(int symbol) {

		if (symbol == 2 || symbol == 4 || symbol == 9 || symbol == 12 || symbol == 14 || symbol == 18
				|| symbol == 20) {
			return 1;
		}
		if (symbol == 1 || symbol == 6 || symbol == 7 || symbol == 10 || symbol == 11 || symbol == 16
				|| symbol == 17) {
			return 2;
		}
		if (symbol == 3 || symbol == 5 || symbol == 8 || symbol == 13 || symbol == 15 || symbol == 19) {
			return 3;
		}
		// Any value outside 1-20, such as 0, a negative number or 21, falls through to group 0.
		return 0;
	}
}
