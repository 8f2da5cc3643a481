/*
 * Dialog button that opens another app's store page, then starts the system uninstall prompt for
 * the com.dratara.android package, and finishes the activity. Both intents are started back to
 * back, the store page first.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UninstallClickListener implements DialogInterface.OnClickListener {
	final AbstractRussianRouletActivity activity;
	
	UninstallClickListener(AbstractRussianRouletActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){
		String url = "https://play.google.com/store/apps/details?id=com.dratara.android.five20slots";
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(i);
		
		Uri packageUri = Uri.parse("package:com.dratara.android");
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
		activity.startActivity(uninstallIntent);
    	
    	activity.finish();
	}
}
