/*
 * Passes the tag and message unchanged to Android's Log.d.
 */
package com.pelritec.android.server.slots;

import android.util.Log;

public final class DebugLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
