/*
 * Dialog button listener that holds the leaderboard screen but does nothing on click, so the
 * dialog just closes.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

final class LeaderBoardDismissListener implements DialogInterface.OnClickListener {
	final LeaderBoardActivity activity;
	
	LeaderBoardDismissListener(LeaderBoardActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int id){}
}
