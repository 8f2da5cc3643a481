/*
 * Dialog button listener that holds the settings screen but does nothing on click, so the dialog
 * just closes.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

final class SettingsDismissListener implements DialogInterface.OnClickListener {
	final UserSettingsActivity activity;
	
	SettingsDismissListener(UserSettingsActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){}
}
