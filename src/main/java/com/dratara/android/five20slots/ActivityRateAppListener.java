package com.dratara.android.five20slots;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ActivityRateAppListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsActivity activity;

    ActivityRateAppListener(DrataRaFive20SlotsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Opens this package's store page through a market: URI. onAppRated runs only after
        // startActivity returns, so it is skipped if startActivity throws.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dratara.android.five20slots"));
        this.activity.startActivity(intent);
        activity.backWithoutStopping();
    }
}
