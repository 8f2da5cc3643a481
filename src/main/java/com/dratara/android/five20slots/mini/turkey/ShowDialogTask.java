/*
 * Runnable that TurkeyChestLayer posts to the UI thread to show dialog 0, the win dialog, once the
 * losing chest opens.
 */
package com.dratara.android.five20slots.mini.turkey;

final class ShowDialogTask implements Runnable {
	final TurkeyChestLayer owner;

	ShowDialogTask(TurkeyChestLayer owner) {
		this.owner = owner;
	}

	public final void run() {
		TurkeyChestLayer.activity.showDialog(0);
	}
}
