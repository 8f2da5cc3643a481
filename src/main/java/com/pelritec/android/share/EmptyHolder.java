/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.pelritec.android.share;

public final class EmptyHolder {

	public EmptyHolder() {
	}
}
