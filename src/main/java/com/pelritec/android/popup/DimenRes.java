/*
 * Holds the dimension resource identifier that BasePopup reads as its arrow padding.
 */
package com.pelritec.android.popup;

public final class DimenRes {
  public static final int arrowSize = 2131165196;
}
