/*
 * A single constant; ScreenshotSharer gives its chooser an e-mail title when it receives EMAIL.
 */
package com.pelritec.android.server.slots;

/**
 * Where a screenshot is sent.
 */
public enum ShareTarget {
    EMAIL
}
