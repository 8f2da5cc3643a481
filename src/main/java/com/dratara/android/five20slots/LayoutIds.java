/*
 * Gives the slot screens' layouts role names over generated layout ids.
 */
package com.dratara.android.five20slots;

/**
 * Aliases of generated layout ids. The five slot screens share one layout; each has its pay
 * table.
 */
public final class LayoutIds {
  /**
   * A leaderboard row layout, apart from the slot screens.
   */
  public static final int leaderboardRow = R.layout.landing_leaderboard_row;

  public static final int main = R.layout.five20_slots;

  /**
   * Only two symbol sets have a pay table layout here.
   */
  public static final int spookyPayTable = R.layout.five20_pay_spooky;
  public static final int turkeyPayTable = R.layout.five20_pay_turkey;

  public static final int resultDialog = R.layout.mini_result_dialog;
}
