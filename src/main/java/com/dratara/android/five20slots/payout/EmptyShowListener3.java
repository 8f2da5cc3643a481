/*
 * Show listener with an empty body; DialogShower sets it on the main game's info dialog.
 */
package com.dratara.android.five20slots.payout;

import android.content.DialogInterface;

final class EmptyShowListener3 implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        // No behavior
    }
}
