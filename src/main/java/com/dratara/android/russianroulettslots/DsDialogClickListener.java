/*
 * Dialog click handler tied to the DS activity; its onClick ignores the dialog and the button and
 * runs no code.
 */
package com.dratara.android.russianroulettslots;

import android.content.DialogInterface;

final class DsDialogClickListener implements DialogInterface.OnClickListener {
	final RussianRouletDSActivity activity;

	DsDialogClickListener(RussianRouletDSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
	}
}
