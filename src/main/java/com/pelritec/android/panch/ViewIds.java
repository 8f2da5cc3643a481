/*
 * Holds counterText and timerText, each equal to the R.id field of the same name.
 */
package com.pelritec.android.panch;

import com.dratara.android.R;

/**
 * Aliases of generated view ids looked up by the game screen.
 */
public final class ViewIds {
  public static final int counterText = R.id.counterText;

  public static final int timerText = R.id.timerText;
}
