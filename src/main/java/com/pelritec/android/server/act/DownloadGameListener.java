package com.pelritec.android.server.act;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "OK" of the games' download-game dialog (id 9): opens the store page.
 */
public final class DownloadGameListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	public DownloadGameListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){
		// The link names one fixed package, not the running app's, unlike the rating link in
		// RatingPrompt.
		Uri uri = Uri.parse("market://details?id=com.dratara.android.five20slots");
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			// No app opens the store link.
		}
	}
}
