/*
 * Six R.style ids, one for each pairing of a side (above or below) with a horizontal position
 * (left, center or right). Each field name spells out its pairing.
 */
package com.pelritec.android.popup;

import com.dratara.android.R;

/**
 * Window animation styles of the popup, by side and horizontal position.
 */
public final class StyleRes {
  public static final int popupAboveLeft = R.style.PopupAboveLeft;
  public static final int popupAboveCenter = R.style.PopupAboveCenter;
  public static final int popupAboveRight = R.style.PopupAboveRight;
  public static final int popupBelowLeft = R.style.PopupBelowLeft;
  public static final int popupBelowCenter = R.style.PopupBelowCenter;
  public static final int popupBelowRight = R.style.PopupBelowRight;
}
