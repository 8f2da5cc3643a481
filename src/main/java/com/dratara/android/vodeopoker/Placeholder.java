/*
 * Declares a final class with no fields or methods.
 */
package com.dratara.android.vodeopoker;

public final class Placeholder {
}
