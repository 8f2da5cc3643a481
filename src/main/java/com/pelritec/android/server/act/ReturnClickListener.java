/*
 * Dialog button that finishes the activity it was given, closing that screen.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

final class ReturnClickListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	ReturnClickListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){
		activity.finish();
	}
}
