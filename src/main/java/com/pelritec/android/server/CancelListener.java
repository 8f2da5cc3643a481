/*
 * Negative button of the no-accounts alert: finishes the activity, leaving the result that was
 * last set, 1 from onCreate.
 */
package com.pelritec.android.server;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    final AccountsActivity activity;

    CancelListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        activity.finish();
    }
}
