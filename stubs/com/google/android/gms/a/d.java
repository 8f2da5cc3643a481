// Stand-in for the sign-in service's user-recoverable error (obfuscated as
// com.google.android.gms.a.d); the stand-in never raises it.
package com.google.android.gms.a;

import android.content.Intent;

public class d extends Exception {
    private final Intent intent;

    public d(Intent intent) {
        super("sign-in needs the user");
        this.intent = intent;
    }

    /** The screen that lets the user resolve the problem. */
    public Intent b() {
        return intent;
    }
}
