/*
 * Provides a SHA-1 hex digest and a decryptPbe method that always throws GeneralSecurityException.
 * password and salt are static fields shared by every caller.
 */
package com.pelritec.android.server.slots;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public final class CryptoUtils {
    public static String password;
    public static int[] salt;

    /** SHA-1 of the bytes as lower-case hex. */
    public static String digestHex(byte[] data) throws GeneralSecurityException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            // b & 0xff gives a value from 0 to 255, and %02x pads it to two digits, e.g. 0x0a
            // gives "0a". A 20-byte SHA-1 digest therefore yields 40 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * The app's hidden strings are not decoded in this build: this always fails, so callers take
     * their own fallback.
     */
    public static byte[] decryptPbe(String password, String encrypted) throws GeneralSecurityException {
        throw new GeneralSecurityException("hidden strings are not decoded");
    }
}
