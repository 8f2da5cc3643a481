package com.dratara.android.five20slots;

/**
 * Aliases of the generated raw sound ids of the slot screens.
 */
public final class MessageIds {
  public static final int click = R.raw.click;
  public static final int clickSound = R.raw.click;
  public static final int k = R.raw.click;

  public static final int default_bet = R.raw.five20_line_win;
  public static final int lineWinSound = R.raw.five20_line_win;
  public static final int g = R.raw.five20_line_win;
  public static final int h = R.raw.five20_line_win;

  public static final int reelStopSound = R.raw.five20_reel_stop;
  public static final int c = R.raw.five20_reel_stop;
  public static final int e = R.raw.five20_reel_stop;

  public static final int olympicSpinSound = R.raw.five20_spin;
  public static final int scubaSpinSound = R.raw.five20_spin;
  public static final int j = R.raw.five20_spin;
  public static final int a = R.raw.five20_spin;
  public static final int d = R.raw.five20_spin;
}
