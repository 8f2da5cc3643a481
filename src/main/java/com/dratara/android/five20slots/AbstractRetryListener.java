/*
 * Dialog click handler that calls the activity's superOnBackPressed for any button; it ignores the
 * dialog and the button index.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class AbstractRetryListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractRetryListener(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.superOnBackPressed();
    }
}
