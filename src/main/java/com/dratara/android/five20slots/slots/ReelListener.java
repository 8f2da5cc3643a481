/*
 * Callbacks from MsSlotView: onTick per notifyListeners call, onStopped after landing.
 */
package com.dratara.android.five20slots.slots;

public interface ReelListener {
	public void onTick();

	public void onStopped();

}
