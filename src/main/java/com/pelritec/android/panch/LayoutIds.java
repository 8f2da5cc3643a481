/*
 * Fixed integer resource identifiers for the result, main and prompt layouts passed to
 * setContentView.
 */
package com.pelritec.android.panch;

public final class LayoutIds {
    public static final int layoutResult = 2130903085;
    public static final int layoutMain = 2130903086;
    public static final int layoutPrompt = 2130903087;
}
