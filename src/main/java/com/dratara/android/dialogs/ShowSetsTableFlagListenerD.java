/*
 * Raises the shared table flag when the pirate pay table appears, blocking any other pay table.
 */
package com.dratara.android.dialogs;

import android.content.DialogInterface;

/**
 * Sets isTableShown once the dialog is shown, not when it is built.
 */
final class ShowSetsTableFlagListenerD implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(final DialogInterface dialog) {
      DialogFactory.isTableShown = true;
    }

  }
