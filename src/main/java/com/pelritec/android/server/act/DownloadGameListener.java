package com.pelritec.android.server.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "OK" of the download-game dialog: opens the store page.
 */
final class DownloadGameListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	DownloadGameListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){
		Uri uri = Uri.parse("market://details?id=com.dratara.android.five20slots");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
