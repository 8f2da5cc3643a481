/*
 * Sets the inherited static symbol keys from ReelTables.reelX by position. Until loadKeys runs,
 * those fields keep whatever values they had before.
 */
package com.dratara.android.five20slots.payout.reels;

import com.dratara.android.five20slots.payout.SlotPayouts;

public final class TableLoader extends SlotPayouts {

	/**
	 * Each index must match the order of reelX; index 10 is the scatter.
	 */
	public static void loadKeys() {
		//the symbols are set from the reel symbol table here
	    wild = ReelTables.reelX[0];
	    symbolB = ReelTables.reelX[1];
	    symbolC = ReelTables.reelX[2];
	    symbolD = ReelTables.reelX[3];
	    symbolE = ReelTables.reelX[4];
	    symbolF = ReelTables.reelX[5];
	    symbolG = ReelTables.reelX[6];
	    symbolH = ReelTables.reelX[7];
	    symbolI = ReelTables.reelX[8];
	    symbolJ = ReelTables.reelX[9];
	    scatter = ReelTables.reelX[10];
	}

}
