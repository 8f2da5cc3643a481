/*
 * Public final class with no fields or methods of its own.
 */
package com.dratara.android.five20slots;

public final class EmptyHolder {
}
