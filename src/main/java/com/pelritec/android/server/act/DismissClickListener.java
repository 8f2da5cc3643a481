/*
 * Dialog button listener that holds the activity but does nothing on click, so the dialog just
 * closes.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener{
	final AbstractRussianRouletActivity activity;
	
	DismissClickListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){}
}
