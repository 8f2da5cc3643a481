/*
 * Dialog click handler that opens TokenPurchaseDialog for the landing activity with the key
 * "ms_test_get". It ignores which button was pressed.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class LandingPurchaseListener implements DialogInterface.OnClickListener {
    final MafiaMainLandingActivity activity;

    LandingPurchaseListener(MafiaMainLandingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TokenPurchaseDialog.showDialog(activity, "ms_test_get");
    }
}
