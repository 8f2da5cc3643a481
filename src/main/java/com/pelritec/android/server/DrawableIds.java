/*
 * Holds five R.drawable ids under slot names: sound icons for on and off, a share icon, and
 * paytable40 and buy40 as the third and fourth actions.
 */
package com.pelritec.android.server;

import com.dratara.android.R;

/**
 * Aliases of generated drawable ids: the landing popup's icons.
 */
public final class DrawableIds {
  public static final int soundOnIcon = R.drawable.ic_audio_vol;
  public static final int soundOffIcon = R.drawable.ic_audio_vol_mute;
  public static final int shareIcon = R.drawable.gd_action_bar_share;
  public static final int thirdActionIcon = R.drawable.paytable40;
  public static final int fourthActionIcon = R.drawable.buy40;
}
