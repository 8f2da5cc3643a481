// Stand-in for the sign-in service's fatal error.
package com.google.android.gms.auth;

/**
 * Not a UserRecoverableAuthException here, unlike the library's class.
 */
public class GooglePlayServicesAvailabilityException extends Exception {
    private final int status;

    public GooglePlayServicesAvailabilityException(int status) {
        super("sign-in failed: " + status);
        this.status = status;
    }

    public int getConnectionStatusCode() {
        return status;
    }
}
