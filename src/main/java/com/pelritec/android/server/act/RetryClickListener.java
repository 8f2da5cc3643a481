/*
 * Retry button: starts a new PlayerLookupTask for the activity and then shows dialog 0, while the
 * clicked dialog closes by itself.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

import com.pelritec.android.server.PlayerLookupTask;

final class RetryClickListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	RetryClickListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){
		PlayerLookupTask lt = new PlayerLookupTask(activity);
		lt.execute(new Long[0]);
    	
    	activity.showDialog(0);
	}
}
