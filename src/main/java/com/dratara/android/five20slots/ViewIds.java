package com.dratara.android.five20slots;

/**
 * Aliases of generated view ids.
 */
public final class ViewIds {
  public static final int landingPager = R.id.landingPager;
  public static final int g = R.id.screenshotView;
  public static final int leaderboardList = R.id.leaderboardList;
  public static final int leaderboardProgress = R.id.leaderboardProgress;
  public static final int myRankText = R.id.myRankText;
  public static final int myWealthText = R.id.myWealthText;
  public static final int positionText = R.id.positionText;
  public static final int playerText = R.id.playerText;
  public static final int wealthText = R.id.wealthText;
}
