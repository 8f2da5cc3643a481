/*
 * init has an empty body, so calling it changes no state.
 */
package com.pelritec.android.core;

/**
 * Start-up hook of the game screens; this build has nothing to prepare.
 */
public final class Bootstrap {
    public static void init() {
    }
}
