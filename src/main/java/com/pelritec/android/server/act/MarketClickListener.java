package com.pelritec.android.server.act;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MarketClickListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	MarketClickListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	/**
	 * The market scheme is handled by the installed store app, if there is one. This activity
	 * finishes right after starting it.
	 */
	public final void onClick(DialogInterface dialog, int id){
		Uri uri = Uri.parse("market://details?id=com.dratara.android.five20slots");
    	Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
    	try {
    		activity.startActivity(goMarket);
    	} catch (ActivityNotFoundException e) {
    		// No app opens the store link; the activity finishes all the same.
    	}
    	
    	activity.finish();
	}
}
