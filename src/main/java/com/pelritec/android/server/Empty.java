/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.pelritec.android.server;

public final class Empty
{
}
