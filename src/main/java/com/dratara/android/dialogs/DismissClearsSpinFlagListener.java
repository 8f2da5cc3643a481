/*
 * Lowers the spin flag whenever the bingo play dialog closes, so showBingoPlayDialog works again
 * for that screen.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Clears isSpinShown on any dismiss, including the one that follows a cancel.
 */
final class DismissClearsSpinFlagListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(final DialogInterface dialog) {
      DialogFactory.isSpinShown = false;
    }

  }
