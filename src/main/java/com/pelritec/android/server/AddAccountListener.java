/*
 * Positive button of the no-accounts alert: opens the system add-account settings screen and
 * leaves this activity open underneath.
 */
package com.pelritec.android.server;

import android.content.DialogInterface;
import android.content.Intent;

final class AddAccountListener implements DialogInterface.OnClickListener {
    final AccountsActivity activity;

    AddAccountListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        activity.startActivity(new Intent(android.provider.Settings.ACTION_ADD_ACCOUNT));
    }
}
