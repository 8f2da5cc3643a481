package com.dratara.android.five20slots;

/**
 * Aliases of generated layout ids.
 */
public final class LayoutIds {
  public static final int leaderboardRow = R.layout.landing_leaderboard_row;
}
