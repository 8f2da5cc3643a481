/*
 * Dialog handler that opens this package's store page through a market: URI and then calls the
 * activity's superOnBackPressed. That last call runs whether or not any app could open the link.
 */
package com.dratara.android.five20slots;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class AbstractRateAppListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractRateAppListener(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The package id is written into the URI, not read from the running context.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dratara.android.five20slots"));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens the store link; the dialog's step goes on all the same.
        }
        this.activity.superOnBackPressed();
    }
}
