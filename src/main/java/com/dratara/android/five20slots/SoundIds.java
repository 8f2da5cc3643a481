/*
 * Gives the slot screens' sounds role names over generated raw resource ids, so callers ask for a
 * role, not a file.
 */
package com.dratara.android.five20slots;

/**
 * Aliases of the generated raw sound ids of the slot screens.
 */
public final class SoundIds {
  public static final int clickSound = R.raw.click;
  public static final int lineWinSound = R.raw.five20_line_win;
  public static final int reelStopSound = R.raw.five20_reel_stop;
  public static final int spinSound = R.raw.five20_spin;
}
