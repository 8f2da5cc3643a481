/*
 * An empty final class with no fields or methods of its own.
 */
package com.pelritec.android.panch;

public final class Defaults {
}
