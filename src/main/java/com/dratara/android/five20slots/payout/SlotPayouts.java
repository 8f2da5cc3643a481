package com.dratara.android.five20slots.payout;

/**
 * Pays one line of five reels from the tag values below. All state is static and shared by every
 * caller.
 */
public abstract class SlotPayouts{

	/**
	 * Tags are compared with ==, so they must all differ. If two share a value, the branch tested
	 * first in computePayout decides the payout.
	 */
	protected static int wild = 0;
	protected static int symbolB = 0;

	protected static int symbolC = 0;

	protected static int symbolD = 0;

	protected static int symbolE = 0;

	protected static int symbolF = 0;

	protected static int symbolG = 0;

	protected static int symbolH = 0;

	protected static int symbolI = 0;

	protected static int symbolJ = 0;

	protected static int scatter = 0;

//   #0 - multiplier
//   #1 - matched count

	public static long[] computePayout(int[] inputTags) {

		// Only the first five tags are read, so a shorter array throws
		// ArrayIndexOutOfBoundsException. Returns {multiplier, matched count}, or {0, 0} when
		// nothing pays.
		long[] payOutStats = new long[2];

		int reel1Tag = inputTags[0];
		int reel2Tag = inputTags[1];
		int reel3Tag = inputTags[2];
		int reel4Tag = inputTags[3];
		int reel5Tag = inputTags[4];

		// Matches run left to right from reel 1, which must hold the symbol itself; wild stands in
		// only on reels 2 to 5. For example J, wild, J and a non-J fourth reel pays x10 with 3
		// matched.
		if (reel1Tag == symbolJ && (reel2Tag == symbolJ || reel2Tag == wild) && (reel3Tag == symbolJ || reel3Tag == wild)) {
			if (reel4Tag == symbolJ || reel4Tag == wild) {
				if (reel5Tag == symbolJ || reel5Tag == wild) {
					payOutStats[0] = 50;	// multiplier x50
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 25;	// multiplier x25
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 10;	// multiplier x10
				payOutStats[1] = 3;	// X's matched
			}
		} else if (reel1Tag == symbolI && (reel2Tag == symbolI || reel2Tag == wild) && (reel3Tag == symbolI || reel3Tag == wild)) {
			if (reel4Tag == symbolI || reel4Tag == wild) {
				if (reel5Tag == symbolI || reel5Tag == wild) {
					payOutStats[0] = 50;	// multiplier x50
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 25;	// multiplier x25
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 10;	// multiplier x10
				payOutStats[1] = 3;	// X's matched
			}

		} else if (reel1Tag == symbolH && (reel2Tag == symbolH || reel2Tag == wild) && (reel3Tag == symbolH || reel3Tag == wild)) {
			if (reel4Tag == symbolH || reel4Tag == wild) {
				if (reel5Tag == symbolH || reel5Tag == wild) {
					payOutStats[0] = 100;	// multiplier x100
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 50;	// multiplier x50
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 15;	// multiplier x15
				payOutStats[1] = 3;	// X's matched
			}
		} else if (reel1Tag == symbolG && (reel2Tag == symbolG || reel2Tag == wild) && (reel3Tag == symbolG || reel3Tag == wild)) {
			if (reel4Tag == symbolG || reel4Tag == wild) {
				if (reel5Tag == symbolG || reel5Tag == wild) {
					payOutStats[0] = 100;	// multiplier x100
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 25;	// multiplier x25
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 15;	// multiplier x15
				payOutStats[1] = 3;	// X's matched
			}

		} else if (reel1Tag == symbolE && (reel2Tag == symbolE || reel2Tag == wild) && (reel3Tag == symbolE || reel3Tag == wild)) {
			if (reel4Tag == symbolE || reel4Tag == wild) {
				if (reel5Tag == symbolE || reel5Tag == wild) {
					payOutStats[0] = 200;	// multiplier x200
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 75;	// multiplier x75
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 20;	// multiplier x20
				payOutStats[1] = 3;	// X's matched
			}
		} else if (reel1Tag == symbolF && (reel2Tag == symbolF || reel2Tag == wild) && (reel3Tag == symbolF || reel3Tag == wild)) {
			if (reel4Tag == symbolF || reel4Tag == wild) {
				if (reel5Tag == symbolF || reel5Tag == wild) {
					payOutStats[0] = 200;	// multiplier x200
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 75;	// multiplier x75
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 20;	// multiplier x20
				payOutStats[1] = 3;	// X's matched
			}

		} else if (reel1Tag == symbolD && (reel2Tag == symbolD || reel2Tag == wild)) {
			// Reaching here needs only two D's, so D, C and B pay on two in a row, while J to F
			// need three.
			if (reel3Tag == symbolD || reel3Tag == wild) {
				if (reel4Tag == symbolD || reel4Tag == wild) {
					if (reel5Tag == symbolD || reel5Tag == wild) {
						payOutStats[0] = 300;	// multiplier x300
						payOutStats[1] = 5;	// X's matched
					} else {
						payOutStats[0] = 100;	// multiplier x100
						payOutStats[1] = 4;	// X's matched
					}
				} else {
					payOutStats[0] = 25;	// multiplier x25
					payOutStats[1] = 3;	// X's matched
				}

			} else {
				payOutStats[0] = 2;	// multiplier x2
				payOutStats[1] = 2;	// X's matched
			}

		} else if (reel1Tag == symbolC && (reel2Tag == symbolC || reel2Tag == wild)) {
			if (reel3Tag == symbolC || reel3Tag == wild) {
				if (reel4Tag == symbolC || reel4Tag == wild) {
					if (reel5Tag == symbolC || reel5Tag == wild) {
						payOutStats[0] = 500;	// multiplier x500
						payOutStats[1] = 5;	// X's matched
					} else {
						payOutStats[0] = 150;	// multiplier x150
						payOutStats[1] = 4;	// X's matched
					}
				} else {
					payOutStats[0] = 30;	// multiplier x30
					payOutStats[1] = 3;	// X's matched
				}

			} else {
				payOutStats[0] = 2;	// multiplier x2
				payOutStats[1] = 2;	// X's matched
			}

		} else if (reel1Tag == symbolB && (reel2Tag == symbolB || reel2Tag == wild)) {
			if (reel3Tag == symbolB || reel3Tag == wild) {
				if (reel4Tag == symbolB || reel4Tag == wild) {
					if (reel5Tag == symbolB || reel5Tag == wild) {
						payOutStats[0] = 1000;	// multiplier x1000
						payOutStats[1] = 5;	// X's matched
					} else {
						payOutStats[0] = 200;	// multiplier x200
						payOutStats[1] = 4;	// X's matched
					}
				} else {
					payOutStats[0] = 40;	// multiplier x40
					payOutStats[1] = 3;	// X's matched
				}

			} else {
				payOutStats[0] = 3;	// multiplier x3
				payOutStats[1] = 2;	// X's matched
			}

		} else if (reel1Tag == scatter && reel2Tag == scatter && reel3Tag == scatter) {
			// Scatters count only when consecutive from reel 1, and wild never substitutes for
			// them.
			if (reel4Tag == scatter) {
				if (reel5Tag == scatter) {
					payOutStats[0] = 100;	// multiplier x100
					payOutStats[1] = 5;	// X's matched
				} else {
					payOutStats[0] = 25;	// multiplier x25
					payOutStats[1] = 4;	// X's matched
				}
			} else {
				payOutStats[0] = 5;	// multiplier x5
				payOutStats[1] = 3;	// X's matched
			}

		} else if (reel1Tag == wild && reel2Tag == wild) {
			// Only a wild on reel 1 reaches here, so a line led by wild pays only as wilds. Wild
			// followed by J, J pays nothing.
			if (reel3Tag == wild) {
				if (reel4Tag == wild) {
					if (reel5Tag == wild) {
						payOutStats[0] = 5000;	// multiplier x5000
						payOutStats[1] = 5;	// X's matched
					} else {
						payOutStats[0] = 500;	// multiplier x500
						payOutStats[1] = 4;	// X's matched
					}
				} else {
					payOutStats[0] = 50;	// multiplier x50
					payOutStats[1] = 3;	// X's matched
				}

			} else {
				payOutStats[0] = 5;	// multiplier x5
				payOutStats[1] = 2;	// X's matched
			}
		} else {
			// Anything else, including one symbol alone on reel 1, pays nothing.
			payOutStats[0] = 0;
			payOutStats[1] = 0;
		}
		return payOutStats;

	}

	/**
	 * Counts scatters from the second tag to the end of the array, whatever its length. An array
	 * of length 0 or 1 gives 0.
	 */
	public static int countScatters(int[] inputTags) {
		/**
		 * Count the number of scatters which appear on the reels after the first one.
		 */
		int scatterCount = 0;

		// Starting at 1 leaves reel 1 out of the count.
		for (int pos = 1; pos < inputTags.length; pos++) {
			int tag = inputTags[pos];
			if (tag == scatter) {
				scatterCount++;
			}

		}
		return scatterCount;
	}

}
