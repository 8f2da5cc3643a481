// Stand-in for the sign-in service's token call (obfuscated as com.google.android.gms.a.b), which
// cannot be had here: the token of a device account is its name.
package com.google.android.gms.a;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

public final class b {
    /** The token for the account; c when the device holds no such account. */
    public static String a(Context context, String accountName, String scope, Bundle extras) throws c, d {
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (account.name.equals(accountName)) {
                return account.name;
            }
        }
        throw new c(1);
    }
}
