/*
 * Dialog click handler whose onClick does nothing. The stored activity is never read in this
 * class.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class ActivityDismissListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsActivity activity;

    ActivityDismissListener(DrataRaFive20SlotsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
