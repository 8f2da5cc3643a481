/*
 * Opens the token purchase dialog for the "ms_test_get" product when run; as a Runnable it can be
 * queued for the UI thread.
 */
package com.dratara.android.blackjack.menu;

import com.pelritec.android.server.slots.TokenPurchaseDialog;
import com.dratara.android.blackjack.BlackjackLayer;

/**
 * placeChip posts this to the UI thread when the balance cannot cover the next chip.
 */
final class BuyTokensRunnable implements Runnable {
  BuyTokensRunnable(final BetTable table) {
    this.table = table;
  }

  final BetTable table;

  /**
   * BlackjackLayer.activity must already be set when this runs, since the dialog is shown on it.
   */
  public final void run() {
    // Uses the static activity from BlackjackLayer rather than the table field.
    TokenPurchaseDialog.showDialog(BlackjackLayer.activity,
        "ms_test_get");
  }

}
