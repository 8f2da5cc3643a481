/*
 * Runs the bingo draw on the main thread. Each message draws one unused number from 1 to 75, shows
 * it with its column letter, marks it on the drawn board and reposts itself unless the activity is
 * paused. Once cardSize numbers are out, the next message settles the game: it pays by lineWins,
 * flushes winnings and shows the finish dialog.
 */
package com.dratara.android.videobingo;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.dratara.android.R;
import com.dratara.android.dialogs.DialogFactory;

final class BingoDrawHandler extends Handler {
	final PelriTecVideoBingoActivity activity;

	BingoDrawHandler(PelriTecVideoBingoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		if (activity.drawnNumbers.size() < activity.cardSize) {
			if (!activity.paused) {
				// Reposting first keeps one queued message per chain; the delay is (maxSpeed -
				// speed) seconds.
				activity.drawHandler.sendMessageDelayed(activity.drawHandler.obtainMessage(0), (activity.maxSpeed - activity.speed) * 1000);
			}
			int draw;
			// Draws again until it gets an unused number, which always ends because cardSize 33 is
			// below 75.
			do {
				draw = activity.random.nextInt(75) + 1;
			} while (activity.drawnNumbers.contains(draw) );
			
			activity.drawnNumbers.add(draw);
			
	        String letter = "";
	        if ( draw <= 15)
	            letter = "B";
	        else if ( draw >= 16 && draw <= 30)
	            letter = "I";
	        else if ( draw >= 31 && draw <= 45)
	            letter = "N";
	        else if ( draw >= 46 && draw <= 60)
	            letter = "G";
	        else if ( draw >= 61)
	            letter = "O";
	        
			( (TextView)activity.findViewById(R.id.bingo_card_cur_up) ).setText(letter);
			( (TextView)activity.findViewById(R.id.bingo_card_cur_down) ).setText(String.valueOf(draw));
			( (TextView)activity.findViewById(BingoCardIds.drawnCellIds[draw - 1]) ).setBackgroundResource(R.drawable.ms_rounded_corner_braun);
			
			( (TextView)activity.findViewById(R.id.ms_bingo_cur_left) ).setText( String.valueOf( activity.cardSize - activity.drawnNumbers.size() ) );
		} else {
			int result;
			if (activity.lineWins == 0) {
				result = 0;
			} else if (activity.lineWins == 1) {
				result = (int) activity.bet * 2;
			} else if (activity.lineWins == 2) {
				result = (int) activity.bet * 10;
			} else {
				result = (int) activity.bet * 50;
			}
			activity.pendingWin = result;

			activity.flushWinnings();
			DialogFactory.showBingoFinishDialog(activity, activity.lineWins, (int)activity.bet);
			RussianRoulettApp.analyticsTracker.trackEvent("VideoBingoWon", "Button", "wonspin", result);
		}
	}
}
