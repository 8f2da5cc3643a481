/*
 * Holds one winning pay line's data in public final fields that the constructor sets once; the
 * class has no behaviour of its own.
 */
package com.dratara.android.five20slots.payout;

/**
 * One winning pay line of a spin: its cells (1-15), the payout result of SlotPayouts
 * ({multiplier, matched count}), the bet it was played at and the line's index.
 */
public final class SpinLine {
	public final int[] positions;
	public final long[] result;
	public final long bet;
	public final int lineIndex;

	public SpinLine(int[] positions, long[] result, long bet, int lineIndex) {
		// The arrays are stored as passed, not copied, so later changes by the caller show through
		// this line.
		this.positions = positions;
		this.result = result;
		this.bet = bet;
		this.lineIndex = lineIndex;
	}
}
