/*
 * Holds a single drawable resource identifier as a constant.
 */
package com.pelritec.android.share;

public final class DrawableRes {
  public static final int iconDrawable = 2130837553;
}
