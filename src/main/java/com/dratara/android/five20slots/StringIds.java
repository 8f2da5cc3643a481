package com.dratara.android.five20slots;

/**
 * Aliases of generated string ids.
 */
public final class StringIds {
  public static final int popupShare = R.string.sound_label;
  public static final int popupRate = R.string.gd_share;
  public static final int popupMoreGames = R.string.gd_play_table;
  public static final int popupHelp = R.string.gd_buy_more;
  public static final int backDialogPositive = R.string.backDialogPositive;
  public static final int backDialogNegative = R.string.backDialogNegative;
}
