/*
 * Cancel listener with an empty body; DialogShower sets it on the Scuba info dialog.
 */
package com.dratara.android.five20slots.payout;

import android.content.DialogInterface;

final class EmptyCancelListener4 implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        // No behavior
    }
}
