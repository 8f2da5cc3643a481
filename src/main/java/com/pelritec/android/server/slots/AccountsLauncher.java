/*
 * Starts AccountsActivity for a result from the given activity.
 */
package com.pelritec.android.server.slots;

import android.app.Activity;
import android.content.Intent;

import com.pelritec.android.server.AccountsActivity;

public final class AccountsLauncher {
    /**
     * Differs from the games' request code 4 and from SecondaryRequestCodes' 3, so
     * onActivityResult can tell the screens apart.
     */
    public static final int accountsRequestCode = 2;

    /** Starts the accounts screen; its result comes back under accountsRequestCode. */
    public static void openAccounts(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AccountsActivity.class), accountsRequestCode);
    }
}
