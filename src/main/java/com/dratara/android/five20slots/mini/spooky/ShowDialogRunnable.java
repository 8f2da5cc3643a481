/*
 * Posted to the UI thread so that the game's activity shows dialog 0, the result dialog.
 */
package com.dratara.android.five20slots.mini.spooky;

final class ShowDialogRunnable implements Runnable {
	
	final SpookyGameLayer owner;
	
	ShowDialogRunnable(SpookyGameLayer owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		
		SpookyGameLayer.activity.showDialog(0);
		
	}

}
