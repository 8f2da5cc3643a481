// Stand-in for the sign-in service's user-recoverable error; the stand-in never raises it.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends Exception {
    private final Intent intent;

    public UserRecoverableAuthException(Intent intent) {
        super("sign-in needs the user");
        this.intent = intent;
    }

    /** The screen that lets the user resolve the problem. */
    public Intent getIntent() {
        return intent;
    }
}
