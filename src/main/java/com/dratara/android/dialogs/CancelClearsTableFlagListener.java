/*
 * Lowers the shared table flag when the five-reel or poker pay table is cancelled, so showTable
 * can open one again.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Clears isTableShown on cancel; pairs with a listener that sets it on show.
 */
final class CancelClearsTableFlagListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(final DialogInterface dialog) {
      DialogFactory.isTableShown = false;
    }

  }
