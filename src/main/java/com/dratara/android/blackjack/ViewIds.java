/*
 * Names the settings dialog's view ids; deckSpinner resolves to the chipSpinner id and
 * optionSpinner to the soundSpinner id.
 */
package com.dratara.android.blackjack;

public final class ViewIds {
  public static final int deckSpinner = R.id.chipSpinner;

  public static final int dismissLayout = R.id.dismissLayout;

  public static final int optionSpinner = R.id.soundSpinner;
}
