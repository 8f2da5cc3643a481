/*
 * Gives the blackjack table's sounds role names over generated raw resource ids, so callers ask
 * for a role, not a file.
 */
package com.dratara.android.blackjack;

/**
 * Aliases of the generated raw sound ids of the table.
 */
public final class SoundIds {
  public static final int dealSound = R.raw.deal3;
  public static final int winSound = R.raw.five20_line_win;
  public static final int loseSound = R.raw.test2;
  public static final int chipSound = R.raw.add_bet;
  public static final int shuffleSound = R.raw.test3;
}
