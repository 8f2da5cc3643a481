/*
 * Declares an empty final class with no fields or methods.
 */
package com.dratara.android.blackjack;

public final class EmptyHolder {
}
