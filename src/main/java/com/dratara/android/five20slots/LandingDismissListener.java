/*
 * Dialog click handler whose onClick does nothing. The landing activity it stores is never read
 * here.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class LandingDismissListener implements DialogInterface.OnClickListener {
    final MafiaMainLandingActivity activity;

    LandingDismissListener(MafiaMainLandingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
