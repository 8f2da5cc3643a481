/*
 * Request code 3, distinct from the accounts screen's 2 and the games' 4.
 */
package com.pelritec.android.server.slots;

/**
 * Request code of the settings and friends screens.
 */
public final class SecondaryRequestCodes {
    public static final int requestCode = 3;
}
