package com.dratara.android.five20slots;

/**
 * Aliases of generated string ids.
 */
public final class StringIds {
  public static final int soundLabel = R.string.sound_label;
  public static final int quickMenuSoundLabel = R.string.sound_label;
  public static final int i = R.string.sound_label;
  public static final int popupShare = R.string.sound_label;
  public static final int secondMenuLabel = R.string.gd_share;
  public static final int quickMenuLabel2 = R.string.gd_share;
  public static final int n = R.string.gd_share;
  public static final int popupRate = R.string.gd_share;
  public static final int thirdMenuLabel = R.string.gd_play_table;
  public static final int quickMenuLabel3 = R.string.gd_play_table;
  public static final int h = R.string.gd_play_table;
  public static final int popupMoreGames = R.string.gd_play_table;
  public static final int fourthMenuLabel = R.string.gd_buy_more;
  public static final int quickMenuLabel4 = R.string.gd_buy_more;
  public static final int f = R.string.gd_buy_more;
  public static final int popupHelp = R.string.gd_buy_more;

  public static final int backDialogPositive = R.string.backDialogPositive;
  public static final int bonusPositiveLabel = R.string.backDialogPositive;
  public static final int bonusDialogPositive = R.string.backDialogPositive;
  public static final int o = R.string.backDialogPositive;
  public static final int backDialogNegative = R.string.backDialogNegative;
  public static final int bonusNegativeLabel = R.string.backDialogNegative;
  public static final int bonusDialogNegative = R.string.backDialogNegative;
  public static final int m = R.string.backDialogNegative;
  public static final int downloadGameMessage = R.string.downloadGameMessage;
  public static final int e = R.string.downloadGameMessage;

  public static final int noWinMessage = R.string.noWinMessage;
  public static final int no_win = R.string.noWinMessage;

  public static final int statusReady = R.string.statusReady;
  public static final int statusPaused = R.string.statusPaused;
  public static final int statusLost = R.string.statusLost;
  public static final int winStreakPrefix = R.string.winStreakPrefix;
  public static final int winStreakSuffix = R.string.winStreakSuffix;

  public static final int resultFormat = R.string.miniResultFormat;
  public static final int winMessage = R.string.miniWinMessage;
}
