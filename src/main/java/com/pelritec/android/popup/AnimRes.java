/*
 * Holds the animation resource identifier that HorizontalPopup loads for its entry animation.
 */
package com.pelritec.android.popup;

public final class AnimRes {
  public static final int animIn = 2130968583;
}
