/*
 * Gives field names to R.id entries of the server screens. These cover the start and result
 * controls, the account list, balance and bet text, menu items, leaderboard columns, user and
 * friends text, and the spin dialog.
 */
package com.pelritec.android.server;

import com.dratara.android.R;

/**
 * Aliases of generated view ids.
 */
public final class ViewIds {
  public static final int startButton = R.id.startButton;
  public static final int scoreText = R.id.scoreText;
  public static final int resultButton = R.id.resultButton;

  public static final int accountList = R.id.accountList;
  public static final int syncButton = R.id.syncButton;
  public static final int welcomeText = R.id.welcomeText;
  public static final int logoutButton = R.id.logoutButton;

  /**
   * balanceText holds R.id.totalBalance; the field and resource names differ here, as they also do
   * for the menu ids below.
   */
  public static final int balanceText = R.id.totalBalance;
  public static final int betText = R.id.betText;
  public static final int notificationText = R.id.notificationText;
  public static final int screenshotView = R.id.screenshotView;
  public static final int title = R.id.title;

  /**
   * menuLeaderboard is R.id.leaderboard_header, while menuAccounts and menuAccountSettings point
   * at accounts and account_settings.
   */
  public static final int menuAccounts = R.id.accounts;
  public static final int menuLeaderboard = R.id.leaderboard_header;
  public static final int menuAccountSettings = R.id.account_settings;
  public static final int menuFriends = R.id.menuFriends;

  public static final int leaderboardList = R.id.leaderboardList;
  public static final int playerName = R.id.playerName;
  public static final int playerPosition = R.id.playerPosition;
  public static final int playerWealth = R.id.playerWealth;
  public static final int rowPosition = R.id.rowPosition;
  public static final int rowPlayer = R.id.rowPlayer;
  public static final int rowWealth = R.id.rowWealth;
  /**
   * posColumn, playerColumn and wealthColumn repeat the ids of rowPosition, rowPlayer and
   * rowWealth, so both names find the same view.
   */
  public static final int posColumn = R.id.rowPosition;
  public static final int playerColumn = R.id.rowPlayer;
  public static final int wealthColumn = R.id.rowWealth;

  public static final int userNameText = R.id.userNameText;
  public static final int friendNote = R.id.friendNote;
  public static final int friendsBonusText = R.id.friendsBonusText;
  public static final int friendsCountText = R.id.friendsCountText;

  public static final int spinText = R.id.spinText;
  public static final int spinButton = R.id.spinButton;
}
