// Stand-in for the sign-in service's fatal error (obfuscated as com.google.android.gms.a.c).
package com.google.android.gms.a;

public class c extends Exception {
    private final int status;

    public c(int status) {
        super("sign-in failed: " + status);
        this.status = status;
    }

    /** The status code. */
    public int a() {
        return status;
    }
}
