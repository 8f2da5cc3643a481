/*
 * Dialog click handler that opens TokenPurchaseDialog on the slots activity with the key
 * "ms_test_get". It does this for any button pressed and ignores the dialog passed in.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class AbstractBuyTokensDialogListener implements DialogInterface.OnClickListener {
    /**
     * The activity is used both as the context for the purchase dialog and as its owner.
     */
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractBuyTokensDialogListener(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TokenPurchaseDialog.showDialog(this.activity, "ms_test_get");
    }
}
