package com.dratara.android.five20slots;

/**
 * Aliases of generated drawable ids.
 */
public final class DrawableIds {
  public static final int popupShareIcon = R.drawable.ic_audio_vol;
  public static final int popupShareIconPressed = R.drawable.ic_audio_vol_mute;
  public static final int popupRateIcon = R.drawable.gd_action_bar_share;
  public static final int popupMoreGamesIcon = R.drawable.paytable40;
  public static final int popupHelpIcon = R.drawable.buy40;
}
