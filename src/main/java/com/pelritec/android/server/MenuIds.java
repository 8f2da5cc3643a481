/*
 * Holds the landing menu id as an int literal rather than an R reference.
 */
package com.pelritec.android.server;

/**
 * Holds a menu id.
 */
public final class MenuIds
{
    public static final int landingMenu = 2131492864;
}
