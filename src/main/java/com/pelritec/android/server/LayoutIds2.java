package com.pelritec.android.server;

/**
 * Holds a resource id.
 */
public final class LayoutIds2
{
    public static final int layoutId = 2131492864;
}
