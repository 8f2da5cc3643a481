/*
 * Renames the R.layout ids of the server screens, their list rows and the spin dialog. Note that
 * main points at server_main.
 */
package com.pelritec.android.server;

import com.dratara.android.R;

/**
 * Aliases of generated layout ids.
 */
public final class LayoutIds {
  public static final int main = R.layout.server_main;
  public static final int chooseAccount = R.layout.choose_account;
  public static final int accountInfo = R.layout.account_info;
  public static final int accountItem = R.layout.account_item;
  public static final int leaderboard = R.layout.leaderboard;
  public static final int leaderboardRow = R.layout.leaderboard_row;
  public static final int userSettings = R.layout.user_settings;
  public static final int userFriends = R.layout.user_friends;
  public static final int spinDialog = R.layout.spin_dialog;

  /**
   * landingGames and landingLeaderboard are the two pages that LandingPagerAdapter inflates, games
   * first, in the order of its PAGE_LAYOUTS array.
   */
  public static final int mainLanding = R.layout.main_landing;
  public static final int landingGames = R.layout.landing_games;
  public static final int landingLeaderboard = R.layout.landing_leaderboard;
}
