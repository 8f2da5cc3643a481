/*
 * Callback that receives the popup and the zero-based index of the clicked item in its list.
 */
package com.pelritec.android.popup.widget;

public interface OnItemSelectedListener {

 public abstract void onItemSelected(BasePopup basepopup, int i);
}
