/*
 * Handles the win dialog's button: it returns the winnings to the calling activity as its result,
 * then closes both the dialog and the activity.
 */
package com.dratara.android.five20slots.mini.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class BetDialogListener implements View.OnClickListener {
	private final long bet;
	private final Activity activity;
	private final Dialog dialog;

	BetDialogListener(long l, Activity activity, Dialog dialog) {
		bet = l;
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		Intent i = new Intent();
		i.putExtra("bet", bet);
		// Result code 0 is Activity.RESULT_CANCELED, so the caller must read the amount from the
		// "bet" extra.
		activity.setResult(0, i);

		dialog.dismiss();
		activity.finish();
	}
}
