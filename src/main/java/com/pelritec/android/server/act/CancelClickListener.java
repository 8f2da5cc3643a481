/*
 * Dialog button listener that keeps the activity but does nothing on click, so the dialog simply
 * closes.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	CancelClickListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){}
}
