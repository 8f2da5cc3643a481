package com.dratara.android.five20slots;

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
        // Opens this package's store page through a market: URI.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dratara.android.five20slots"));
        this.activity.startActivity(intent);
        // loadAssets runs only once startActivity returns, so a throw from startActivity skips it.
        this.activity.superOnBackPressed();
    }
}
