/*
 * Gives the five-twenty slot screens one place to name their string resources, each field holding
 * the same int as the R.string id it aliases. Several field names differ from their resource
 * names, so renaming a resource means editing the matching line here.
 */
package com.dratara.android.five20slots;

/**
 * Aliases of generated string ids.
 */
public final class StringIds {
  public static final int soundLabel = R.string.sound_label;
  public static final int shareLabel = R.string.gd_share;
  public static final int payTableLabel = R.string.gd_play_table;
  public static final int buyTokensLabel = R.string.gd_buy_more;

  public static final int backDialogPositive = R.string.backDialogPositive;
  /**
   * bonusDialogPositive holds the same id as backDialogPositive, and both negative labels share
   * one id as well, so editing one of those resource texts changes the back dialog and the bonus
   * dialog together.
   */
  public static final int bonusDialogPositive = R.string.backDialogPositive;
  public static final int backDialogNegative = R.string.backDialogNegative;
  public static final int bonusDialogNegative = R.string.backDialogNegative;
  public static final int downloadGameMessage = R.string.downloadGameMessage;

  public static final int noWinMessage = R.string.noWinMessage;

  public static final int statusReady = R.string.statusReady;
  public static final int statusPaused = R.string.statusPaused;
  public static final int statusLost = R.string.statusLost;
  public static final int winStreakPrefix = R.string.winStreakPrefix;
  public static final int winStreakSuffix = R.string.winStreakSuffix;

  public static final int resultFormat = R.string.miniResultFormat;
  public static final int winMessage = R.string.miniWinMessage;
}
