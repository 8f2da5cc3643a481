/*
 * Formats token amounts with US grouping and collects the int codes used with the accounts screen
 * and the games. The result codes built on RESULT_FIRST_USER stay clear of RESULT_OK and
 * RESULT_CANCELED.
 */
package com.pelritec.android.server.slots;

import android.app.Activity;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats token amounts, and holds the result codes of the accounts screen and the request code
 * of the games.
 */
public final class BetFormatter {
    /** Signed in: the caller loads the profile. */
    public static final int OK_CODE = Activity.RESULT_OK;
    /** Back or cancel on the accounts screen: the caller leaves. */
    public static final int EXIT_CODE = Activity.RESULT_FIRST_USER;
    /** Logged out: the caller opens the accounts screen again. */
    public static final int LOG_OUT_CODE = Activity.RESULT_FIRST_USER + 1;

    /** Request code of the games started from the landing. */
    public static final int gameRequestCode = 4;

    /** 1234567 gives "1,234,567". */
    public static String format(long amount) {
        // Locale.US fixes comma grouping whatever the device locale; negatives keep their minus
        // sign, e.g. -5000 gives "-5,000".
        return NumberFormat.getIntegerInstance(Locale.US).format(amount);
    }
}
