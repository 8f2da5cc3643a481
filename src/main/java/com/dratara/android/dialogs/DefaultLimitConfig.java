/*
 * Holds a public, non-final static default limit of 800, shared process-wide.
 */
package com.dratara.android.dialogs;

import com.pelritec.android.server.config.BaseConfig;

public final class DefaultLimitConfig extends BaseConfig {
    public static int defaultLimit = 800;
}
