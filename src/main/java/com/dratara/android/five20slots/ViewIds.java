/*
 * Maps the slot screens' roles to the generated view ids of their shared layout, so code looks
 * views up by role name. Each field holds the same int as its R.id. Several roles alias ids whose
 * names point elsewhere, so when finding a view in the layout, search by the R.id on the right
 * rather than by the field name.
 */
package com.dratara.android.five20slots;

/**
 * Aliases of generated view ids. The slot screens share one layout, so each name serves them all.
 */
public final class ViewIds {
  public static final int landingPager = R.id.landingPager;
  public static final int leaderboardList = R.id.leaderboardList;
  public static final int leaderboardProgress = R.id.leaderboardProgress;
  public static final int myRankText = R.id.myRankText;
  public static final int myWealthText = R.id.myWealthText;
  public static final int positionText = R.id.positionText;
  public static final int playerText = R.id.playerText;
  public static final int wealthText = R.id.wealthText;

  public static final int screenshotView = R.id.screenshotView;

  public static final int reel1 = R.id.reel1;
  public static final int reel2 = R.id.reel2;
  public static final int reel3 = R.id.reel3;
  public static final int reel4 = R.id.reel4;
  public static final int reel5 = R.id.reel5;

  public static final int betText = R.id.betText;
  public static final int totalBetText = R.id.totalBetText;
  public static final int linesText = R.id.linesText;
  /**
   * tokenBalance is R.id.totalBalance, and the spin button and the four bet and line buttons below
   * alias ids named for other controls, so rename those layout ids only together with these lines.
   */
  public static final int tokenBalance = R.id.totalBalance;

  public static final int spinButton = R.id.moveLeftButton;

  public static final int increaseBetButton = R.id.maxBetButton;
  public static final int decreaseBetButton = R.id.addCoinButton;
  public static final int increaseLinesButton = R.id.moveRightButton;
  public static final int decreaseLinesButton = R.id.linesButton;

  public static final int firstWinLabel = R.id.infoText1;
  public static final int secondWinLabel = R.id.infoText2;
  public static final int thirdWinLabel = R.id.infoText3;
  public static final int resultText = R.id.resultText;

  public static final int okButton = R.id.okButton;
}
