/*
 * Click handler for the result dialog's button. It hands back the amount it was built with as the
 * "bet" extra, using RESULT_CANCELED, then dismisses the dialog and finishes the activity.
 */
package com.dratara.android.five20slots.mini.spooky;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class BetDialogListener implements View.OnClickListener{

	/**
	 * Holds the payout passed in by SpookyBoard.createBetDialog, not the player's stake.
	 */
	private final long		bet;
	private final Activity	activity;
	private final Dialog	dialog;

	BetDialogListener(long bet, Activity activity, Dialog dialog){

		this.bet = bet;
		this.activity = activity;
		this.dialog = dialog;

	}

	@Override
	public final void onClick(View v){

		Intent data = new Intent();
		data.putExtra("bet", bet);
		activity.setResult(Activity.RESULT_CANCELED, data);
		dialog.dismiss();
		activity.finish();

	}

}
