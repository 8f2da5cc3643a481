/*
 * Holds the layout resource identifier WebDialog sets as its dialog content.
 */
package com.pelritec.android.share;

public final class DialogLayoutRes {
  public static final int dialogLayout = 2130903102;
}
