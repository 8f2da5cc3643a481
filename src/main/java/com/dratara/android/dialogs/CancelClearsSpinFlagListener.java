/*
 * Lowers the spin flag when the bingo play dialog is cancelled, so showBingoPlayDialog stops
 * skipping calls from that screen.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Clears isSpinShown on cancel; pairs with a listener that sets it on show.
 */
final class CancelClearsSpinFlagListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(final DialogInterface dialog) {
      DialogFactory.isSpinShown = false;
    }

  }
