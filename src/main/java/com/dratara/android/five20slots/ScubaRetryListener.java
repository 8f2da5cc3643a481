package com.dratara.android.five20slots;

import android.content.DialogInterface;

/**
 * Retry button handler: it calls loadDrataRaAsset again, whichever button was pressed.
 */
final class ScubaRetryListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsScubaActivity activity;

    ScubaRetryListener(DrataRaFive20SlotsScubaActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	activity.onPositiveBackButtonPressed();
    }
}
