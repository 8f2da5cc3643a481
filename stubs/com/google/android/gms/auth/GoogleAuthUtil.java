// Stand-in for the sign-in service's token call, which cannot be had here: the token of a device
// account is its name.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

public final class GoogleAuthUtil {
    /**
     * The token for the account; GooglePlayServicesAvailabilityException when the device holds no
     * such account.
     */
    public static String getToken(Context context, String accountName, String scope, Bundle extras)
            throws GooglePlayServicesAvailabilityException, UserRecoverableAuthException {
        // Unlike the library, this does not refuse the main thread, and it ignores scope and
        // extras.
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (account.name.equals(accountName)) {
                return account.name;
            }
        }
        throw new GooglePlayServicesAvailabilityException(1);
    }
}
