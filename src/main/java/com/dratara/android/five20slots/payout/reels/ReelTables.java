/*
 * Symbol tables for the slot reels. Five strips, reelS through reelW, each list 32 drawable ids in
 * order. reelX lists each symbol once: wild, B to J, then scatter. TableLoader reads reelX by
 * index to set the symbol keys inherited from the payout classes, so the order of reelX decides
 * which drawable each key receives.
 */
package com.dratara.android.five20slots.payout.reels;

import com.dratara.android.five20slots.DrawableIds;
import com.dratara.android.five20slots.payout.PayLines;

public final class ReelTables extends PayLines {

	/**
	 * 32 stops with two scatters, at indexes 0 and 25, and one wild at index 19.
	 */
	public final static int[] reelS = {
			DrawableIds.scatter, DrawableIds.symbolJ, DrawableIds.symbolC, DrawableIds.symbolE, DrawableIds.symbolI, DrawableIds.symbolF, DrawableIds.symbolH, DrawableIds.symbolJ, DrawableIds.symbolE, DrawableIds.symbolG, DrawableIds.symbolD, DrawableIds.symbolI, DrawableIds.symbolF, DrawableIds.symbolJ,
			DrawableIds.symbolB, DrawableIds.symbolD, DrawableIds.symbolG, DrawableIds.symbolH, DrawableIds.symbolF, DrawableIds.wild, DrawableIds.symbolI, DrawableIds.symbolJ, DrawableIds.symbolC, DrawableIds.symbolH, DrawableIds.symbolF, DrawableIds.scatter, DrawableIds.symbolG, DrawableIds.symbolI, DrawableIds.symbolE, DrawableIds.symbolD, DrawableIds.symbolB, DrawableIds.symbolG
				};
				
	/**
	 * 32 stops with one wild at index 13 and one scatter at index 20.
	 */
	final public static int[] reelT = { 
			DrawableIds.symbolJ, DrawableIds.symbolD, DrawableIds.symbolB, DrawableIds.symbolE, DrawableIds.symbolH, DrawableIds.symbolJ, DrawableIds.symbolC, DrawableIds.symbolG, DrawableIds.symbolI, DrawableIds.symbolB, DrawableIds.symbolE, DrawableIds.symbolJ, DrawableIds.symbolC, DrawableIds.wild, 
			DrawableIds.symbolG, DrawableIds.symbolF, DrawableIds.symbolH, DrawableIds.symbolI, DrawableIds.symbolE, DrawableIds.symbolD, DrawableIds.scatter, DrawableIds.symbolJ, DrawableIds.symbolG, DrawableIds.symbolH, DrawableIds.symbolI, DrawableIds.symbolF, DrawableIds.symbolD, DrawableIds.symbolJ, 
			DrawableIds.symbolB, DrawableIds.symbolC, DrawableIds.symbolH, DrawableIds.symbolI
				};
				
	/**
	 * 32 stops with one scatter at index 3 and one wild at index 25.
	 */
	final public static int[] reelU = { 
			DrawableIds.symbolC, DrawableIds.symbolG, DrawableIds.symbolF, DrawableIds.scatter, DrawableIds.symbolH, DrawableIds.symbolJ, DrawableIds.symbolG, DrawableIds.symbolC, DrawableIds.symbolE, DrawableIds.symbolI, DrawableIds.symbolB, DrawableIds.symbolD, DrawableIds.symbolG, DrawableIds.symbolJ, 
			DrawableIds.symbolH, DrawableIds.symbolE, DrawableIds.symbolF, DrawableIds.symbolI, DrawableIds.symbolJ, DrawableIds.symbolD, DrawableIds.symbolC, DrawableIds.symbolE, DrawableIds.symbolI, DrawableIds.symbolH, DrawableIds.symbolF, DrawableIds.wild, DrawableIds.symbolD, DrawableIds.symbolI, 
			DrawableIds.symbolG, DrawableIds.symbolH, DrawableIds.symbolJ, DrawableIds.symbolB
				};
				
	/**
	 * 32 stops where the wild and the scatter sit next to each other, at indexes 2 and 3.
	 */
	final public static int[] reelV = { 
			DrawableIds.symbolC, DrawableIds.symbolH, DrawableIds.wild, DrawableIds.scatter, DrawableIds.symbolG, DrawableIds.symbolI, DrawableIds.symbolH, DrawableIds.symbolE, DrawableIds.symbolB, DrawableIds.symbolF, DrawableIds.symbolI, DrawableIds.symbolJ, DrawableIds.symbolE, DrawableIds.symbolH, 
			DrawableIds.symbolG, DrawableIds.symbolC, DrawableIds.symbolJ, DrawableIds.symbolI, DrawableIds.symbolD, DrawableIds.symbolE, DrawableIds.symbolH, DrawableIds.symbolF, DrawableIds.symbolG, DrawableIds.symbolD, DrawableIds.symbolI, DrawableIds.symbolJ, DrawableIds.symbolF, DrawableIds.symbolC, 
			DrawableIds.symbolE, DrawableIds.symbolB, DrawableIds.symbolJ, DrawableIds.symbolI
				};
				
	/**
	 * 32 stops with one scatter at index 1 and one wild at index 18.
	 */
	final public static int[] reelW = {
			DrawableIds.symbolI, DrawableIds.scatter, DrawableIds.symbolB, DrawableIds.symbolC, DrawableIds.symbolH, DrawableIds.symbolE, DrawableIds.symbolG, DrawableIds.symbolI, DrawableIds.symbolD, DrawableIds.symbolH, DrawableIds.symbolE, DrawableIds.symbolC, DrawableIds.symbolG, DrawableIds.symbolB, 
			DrawableIds.symbolJ, DrawableIds.symbolF, DrawableIds.symbolE, DrawableIds.symbolC, DrawableIds.wild, DrawableIds.symbolG, DrawableIds.symbolD, DrawableIds.symbolJ, DrawableIds.symbolF, DrawableIds.symbolC, DrawableIds.symbolI, DrawableIds.symbolG, DrawableIds.symbolB, DrawableIds.symbolJ, 
			DrawableIds.symbolE, DrawableIds.symbolF, DrawableIds.symbolH, DrawableIds.symbolD
				};

	/**
	 * One entry per symbol. TableLoader depends on these positions: index 0 is wild, 1 to 9 are B
	 * to J, and 10 is scatter. Reordering this array changes which drawable each key gets. Unlike
	 * the strips, it is not final.
	 */
	public static int[] reelX = {
			DrawableIds.wild, DrawableIds.symbolB, DrawableIds.symbolC, DrawableIds.symbolD, DrawableIds.symbolE, DrawableIds.symbolF, DrawableIds.symbolG, DrawableIds.symbolH, DrawableIds.symbolI, DrawableIds.symbolJ, DrawableIds.scatter
			};

}
