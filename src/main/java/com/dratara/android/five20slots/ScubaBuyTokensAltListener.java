/*
 * Lets a button of a platform dialog lead on to token buying, shown over the scuba slot activity
 * given at construction.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

/**
 * Button handler that opens the token purchase dialog with "ms_test_get", ignoring which button
 * fired it.
 */
final class ScubaBuyTokensAltListener implements DialogInterface.OnClickListener {
    /**
     * The purchase dialog opens on this screen, not on a static activity.
     */
    final DrataRaFive20SlotsScubaActivity activity;

    ScubaBuyTokensAltListener(DrataRaFive20SlotsScubaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TokenPurchaseDialog.showDialog(activity, "ms_test_get");
    }
}
