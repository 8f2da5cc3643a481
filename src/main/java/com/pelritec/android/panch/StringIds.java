/*
 * Fixed integer resource identifiers for the counter, timer and result format strings.
 */
package com.pelritec.android.panch;

public final class StringIds {
    public static final int counterFormat = 2131099790;
    public static final int timerFormat = 2131099791;
    public static final int resultFormat = 2131099794;
}
