package com.dratara.android.five20slots;

/**
 * Aliases of generated view ids. The slot screens share one layout, so the names that each screen
 * gives a view point at that view's one id.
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
  public static final int reel1View = R.id.reel1;
  public static final int reel2View = R.id.reel2;
  public static final int reel3View = R.id.reel3;
  public static final int reel4View = R.id.reel4;
  public static final int reel5View = R.id.reel5;

  public static final int betText = R.id.betText;
  public static final int totalBetText = R.id.totalBetText;
  public static final int linesText = R.id.linesText;
  public static final int tokenBalance = R.id.totalBalance;
  public static final int balance_text = R.id.totalBalance;

  public static final int spinButton = R.id.moveLeftButton;
  public static final int spin_button = R.id.moveLeftButton;

  public static final int betMoreButton = R.id.maxBetButton;
  public static final int moreBetButton = R.id.maxBetButton;
  public static final int increaseBetButton = R.id.maxBetButton;
  public static final int right_button = R.id.maxBetButton;
  public static final int betLessButton = R.id.addCoinButton;
  public static final int lessBetButton = R.id.addCoinButton;
  public static final int decreaseBetButton = R.id.addCoinButton;
  public static final int left_button = R.id.addCoinButton;
  public static final int linesMoreButton = R.id.moveRightButton;
  public static final int moreLinesButton = R.id.moveRightButton;
  public static final int increaseLinesButton = R.id.moveRightButton;
  public static final int up_button = R.id.moveRightButton;
  public static final int linesLessButton = R.id.linesButton;
  public static final int lessLinesButton = R.id.linesButton;
  public static final int decreaseLinesButton = R.id.linesButton;
  public static final int down_button = R.id.linesButton;

  public static final int line_win_1 = R.id.infoText1;
  public static final int line_win_2 = R.id.infoText2;
  public static final int line_win_3 = R.id.infoText3;
  public static final int firstWinLabel = R.id.infoText1;
  public static final int secondWinLabel = R.id.infoText2;
  public static final int thirdWinLabel = R.id.infoText3;
  public static final int winMessage = R.id.resultText;
  public static final int status_text = R.id.resultText;

  public static final int resultText = R.id.resultText;
  public static final int gameOverButton = R.id.okButton;
  public static final int winText = R.id.resultText;
  public static final int okButton = R.id.okButton;
}
