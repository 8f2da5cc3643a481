/*
 * Holds the settings layout resource id that onCreateDialog uses for dialog 1001.
 */
package com.dratara.android.blackjack;

public final class LayoutIds {
  public static final int settingsLayout = R.layout.settings_layout;
}
