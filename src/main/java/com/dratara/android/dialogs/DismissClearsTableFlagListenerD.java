/*
 * Lowers the shared table flag whenever the pirate pay table closes, so showTable can open a table
 * again.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Clears isTableShown on any dismiss, including the one that follows a cancel.
 */
final class DismissClearsTableFlagListenerD implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(final DialogInterface dialog) {
      DialogFactory.isTableShown = false;
    }

  }
