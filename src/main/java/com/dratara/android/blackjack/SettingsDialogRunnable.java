/*
 * Opens the settings dialog through the static BlackjackLayer.activity, so a table layer must have
 * been built before this runs.
 */
package com.dratara.android.blackjack;

final class SettingsDialogRunnable implements Runnable {
  SettingsDialogRunnable(final BlackjackLayer layer) {
    this.layer = layer;
  }

  public final void run() {
    BlackjackLayer.activity.showSettingsDialog(null);
  }

  final BlackjackLayer layer;
}
