/*
 * Raises the spin flag when the bingo play dialog appears, so repeat calls from that screen are
 * skipped.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Sets isSpinShown once the dialog is shown, not when it is built.
 */
final class ShowSetsSpinFlagListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(final DialogInterface dialog) {
      DialogFactory.isSpinShown = true;
    }

  }
