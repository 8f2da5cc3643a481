/*
 * Button handler for the no-network alert; it does nothing itself, and the alert closes on its own
 * when clicked.
 */
package com.pelritec.android.server;

import android.content.DialogInterface;

final class OkListener implements DialogInterface.OnClickListener {
    final AccountsActivity activity;

    OkListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
