package com.dratara.android.blackjack;

import java.util.ArrayList;
import java.util.HashMap;

public final class BasicStrategy {
	// Constants
	public static final int[] actionTableDefault;
	public static final int[] actionTableLateSurrender;
	// Strategy tables: [difficulty/option group][soft, hard, pair][row][dealer card]
	public static final int[][][][] actionTableGroups;

	// Variables
	// Maps a card's rank character to its row in the pair table
	static HashMap dealerIndex;

	/**
	 * Returns the proper row index based on the total and softness of a hand.
	 */
	private static int getRowIndex(final int total, final boolean soft) {
		// Row 0 covers the low totals and hard 13, which no case assigns. With difficulty 1 and
		// the option on, hard 15 gives row 2 and soft 15 gives row 8.
		int row = 0;
		// Difficulty 1 has its own row layout. Every other difficulty shares the default layout,
		// so the tables in groups 2 to 5 must follow it.
		switch (BlackjackLayer.difficulty) {
			case 1:
			{
				if (BlackjackLayer.optionEnabled) {
					if ((total >= 4) && (total <= 7)) {
						// This break leaves the outer switch, so the method returns row 0.
						break;
					}
					if ((total >= 18) && soft) {
						row = 11;
						break;
					}
					switch(total) {
						case 8: row = 1; break;
						case 9: row = 2; break;
						case 10: row = 3; break;
						case 11: row = 4; break;
						case 12: row = 5; break;
						case 13: if (soft == true) { row = 6; } break;
						case 14: row = ((soft == true) ? 7 : 1); break;
						case 15: row = ((soft == true) ? 8 : 2); break;
						case 16: row = ((soft == true) ? 9 : 3); break;
						case 17: row = ((soft == true) ? 10 : 4); break;
						case 18: row = 5;break;
						case 19: row = 6;break;
						default: row = 7; break;
					}
				} else {
					if ((total >= 5) && (total <= 7)) {
						break;
					}
					if ((total >= 17) && soft) {
						row = 10;
						break;
					}
					switch(total) {
						case 8: row = 1; break;
						case 9: row = 2; break;
						case 10: row = 3; break;
						case 11: row = 4; break;
						case 12: row = 5; break;
						case 13: if (soft == true) { row = 6; } break;
						case 14: row = ((soft == true) ? 7 : 1); break;
						case 15: row = ((soft == true) ? 8 : 2); break;
						case 16: row = ((soft == true) ? 9 : 3); break;
						case 17: row = 4; break;
						case 18: row = 5;break;
						case 19: row = 6;break;
						default: row = 7; break;
					}
				}
			}
			break;
			default:
			{
				if (BlackjackLayer.optionEnabled) {
					if ((total >= 4) && (total <= 8)) {
						break;
					}
					if ((total >= 18) && soft) {
						row = 10;
						break;
					}
					switch(total) {
						case 9: row = 1; break;
						case 10: row = 2; break;
						case 11: row = 3; break;
						case 12: row = 4; break;
						case 13: if (soft == true) { row = 5; } break;
						case 14: row = ((soft == true) ? 6 : 1); break;
						case 15: row = ((soft == true) ? 7 : 2); break;
						case 16: row = ((soft == true) ? 8 : 3); break;
						case 17: row = ((soft == true) ? 9 : 4); break;
						case 18: row = 5;break;
						case 19: row = 6;break;
						default: row = 7; break;
					}
				} else {
					if ((total >= 4) && (total <= 8)) {
						break;
					}
					if ((total >= 17) && !soft) {
						row = 9;
						break;
					}
					switch(total) {
						case 9: row = 1; break;
						case 10: row = 2; break;
						case 11: row = 3; break;
						case 12: row = 4; break;
						case 13: if (soft == true) { row = 5; } break;
						case 14: row = ((soft == true) ? 6 : 1); break;
						case 15: row = ((soft == true) ? 7 : 2); break;
						case 16: row = ((soft == true) ? 8 : 3); break;
						case 17: row = 4; break;
						case 18: row = 5;break;
						default: row = 6; break;
					}
				}
			}
			break;
		}
		return row;
	}

	/**
	 * Returns a basic strategy decision (indicated by an integer) for the current
	 * player and dealer hands.
	 */
	public static int getActionIndex(final ArrayList dealer, final ArrayList player) {
		int[][][] basic_strategy_table;
		switch (BlackjackLayer.difficulty) {
			case 1:
				// The option picks the odd group. Difficulty 1 uses group 0 or 1, difficulty 2
				// uses 2 or 3, and any other value uses 4 or 5.
				basic_strategy_table = actionTableGroups[(BlackjackLayer.optionEnabled == true) ? 1 : 0];
				break;
			case 2:
				basic_strategy_table = actionTableGroups[(BlackjackLayer.optionEnabled == true) ? 3 : 2];
				break;
			default:
				basic_strategy_table = actionTableGroups[(BlackjackLayer.optionEnabled == true) ? 5 : 4];
				break;
		}
		// Columns start at the dealer's 2, so a dealer card worth 2 reads column 0. The dealer's
		// first card sets the column, and an empty dealer list throws.
		int dealer_card = Hand.getCardValue(((String) (dealer.get(0))))-2;
		int action;
		// The pair table is used only for exactly two cards whose strings are equal.
		if ((player.size() == 2) && ((String) (player.get(0))).equals((String) (player.get(1)))) {
			// Pairs
			action = basic_strategy_table[2][((Integer) (dealerIndex.get(((String) (player.get(0))).substring(1, 2)))).intValue()][dealer_card];
		} else {
			// Hand.isSoft chooses the soft or hard table, and getRowIndex is given the same
			// softness.
			int hand_total = Hand.getTotal(player, false);
			if (Hand.isSoft(player))
				// Soft Scores
				action = basic_strategy_table[0][getRowIndex(hand_total, true)][dealer_card];
			else
				// Hard Scores
				action = basic_strategy_table[1][getRowIndex(hand_total, false)][dealer_card];
		}
		return action;
	}

	/**
	 * Returns the String equivalent of the action index.
	 */
	public static String getHintText(final int action_index) {
		// Codes 2 and 3 fall back to Hit or Stand unless hints are on. Codes 5 to 7 depend on
		// debugMode and 8 to 10 on autoPlay. Any other code gives "Hint is N/A".
		switch (action_index) {
			case 0:
				return "Hit";
			case 1:
				return "Stand";
			case 2:
				return ((BlackjackLayer.hintsEnabled == true) ? "Double" : "Hit");
			case 3:
				return ((BlackjackLayer.hintsEnabled == true) ? "Double" : "Stand");
			case 4:
				return "Split";
			case 5:
				return ((BlackjackLayer.debugMode == true) ? "Split" : "Hit");
			case 6:
				return ((BlackjackLayer.debugMode == true) ? "Split" : "Double");
			case 7:
				return ((BlackjackLayer.debugMode == true) ? "Split" : "Stand");
			case 8:
				return ((BlackjackLayer.autoPlay == true) ? "Surrender" : "Hit");
			case 9:
				return ((BlackjackLayer.autoPlay == true) ? "Surrender" : "Stand");
			case 10:
				return ((BlackjackLayer.autoPlay == true) ? "Surrender" : "Split");

			default:
				return "Hint is N/A";
		}
	}

}
