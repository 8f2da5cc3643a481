package com.pelritec.android.server;

import com.dratara.android.R;

/**
 * Aliases of generated view ids.
 */
public final class ViewIds {
  public static final int startButton = R.id.startButton;

  public static final int scoreText = R.id.scoreText;

  public static final int resultButton = R.id.resultButton;
}
