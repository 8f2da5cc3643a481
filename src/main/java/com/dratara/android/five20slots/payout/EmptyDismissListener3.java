/*
 * Dismiss listener with an empty body; DialogShower sets it on the main game's info dialog.
 */
package com.dratara.android.five20slots.payout;

import android.content.DialogInterface;

final class EmptyDismissListener3 implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // No behavior
    }
}
