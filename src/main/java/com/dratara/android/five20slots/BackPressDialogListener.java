/*
 * Dialog button handler that calls backWithoutStopping on the slot activity for any button; dialog
 * and which are not read.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class BackPressDialogListener
        implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsActivity activity;

    BackPressDialogListener(DrataRaFive20SlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.backWithoutStopping();
    }
}
