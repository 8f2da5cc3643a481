/*
 * Holds the layout resource identifiers HorizontalPopup inflates for the popup body and for each
 * item.
 */
package com.pelritec.android.popup;

public final class LayoutRes {
  public static final int itemLayout = 2130903047;
  public static final int popupLayout = 2130903046;
}
