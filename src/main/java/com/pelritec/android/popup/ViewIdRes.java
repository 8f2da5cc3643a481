/*
 * Renames five R.id entries for the popup code. Three of the names differ from their resources,
 * e.g. itemContainer is popupItems and scrollView is popupScroll.
 */
package com.pelritec.android.popup;

import com.dratara.android.R;

/**
 * View ids that the popups look up inside their layout.
 */
public final class ViewIdRes {
  public static final int arrowUp = R.id.popupArrowUp;
  public static final int arrowDown = R.id.popupArrowDown;
  public static final int container = R.id.popupContainer;
  public static final int itemContainer = R.id.popupItems;
  public static final int scrollView = R.id.popupScroll;
}
