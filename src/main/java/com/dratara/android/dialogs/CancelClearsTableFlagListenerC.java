/*
 * Lowers the shared table flag when the fruit pay table is cancelled, so showTable can open a pay
 * table again.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Clears isTableShown on cancel; same effect as the other table-flag cancel listeners.
 */
final class CancelClearsTableFlagListenerC implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(final DialogInterface dialog) {
      DialogFactory.isTableShown = false;
    }

  }
