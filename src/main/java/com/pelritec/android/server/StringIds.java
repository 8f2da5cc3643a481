/*
 * Renames R.string ids in three groups: the account sign-in text, the betting messages, and the
 * labels for the landing popup's actions.
 */
package com.pelritec.android.server;

import com.dratara.android.R;

/**
 * Aliases of generated string ids.
 */
public final class StringIds {
  public static final int welcomeFormat = R.string.welcomeFormat;
  public static final int noAccountsTitle = R.string.noAccountsTitle;
  public static final int noAccountsMessage = R.string.noAccountsMessage;
  public static final int addAccount = R.string.addAccount;
  public static final int cancel = R.string.cancel;

  public static final int cannotLowerBet = R.string.cannotLowerBet;
  public static final int notEnoughTokens = R.string.notEnoughTokens;
  public static final int downloadGameMessage = R.string.downloadGameMessage;
  public static final int encryptedSalt = R.string.encryptedSalt;

  /**
   * Named to match the icons in server DrawableIds. The resource names differ, e.g.
   * thirdActionLabel is gd_play_table and fourthActionLabel is gd_buy_more.
   */
  public static final int soundLabel = R.string.sound_label;
  public static final int shareLabel = R.string.gd_share;
  public static final int thirdActionLabel = R.string.gd_play_table;
  public static final int fourthActionLabel = R.string.gd_buy_more;
}
