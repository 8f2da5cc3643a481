/*
 * Declares an Activity subclass with no members, so Activity behavior is unchanged.
 */
package com.dratara.android.vodeopoker;

import android.app.Activity;

public class Flip3d extends Activity {
}
