/*
 * Handles the end of a spin when a message arrives. It unlocks the activity, resets the five reels
 * and clears the info texts, then scores each active pay line. For each of the first lineCount
 * lines it takes five cells from PayLines.payLineRows, reads their symbols from the activity's
 * slotSymbols and asks SlotPayouts for a payout. Winning lines go into reelList. It then logs the
 * spin, shows either the win or a no-win message, and re-enables the bet and move buttons.
 */
package com.dratara.android.five20slots;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.dratara.android.five20slots.payout.PayLines;
import com.dratara.android.five20slots.payout.SlotPayouts;
import com.dratara.android.five20slots.payout.SpinLine;

final class SpinResultHandler extends Handler {
	final DrataRaFive20SlotsActivity activity;

	SpinResultHandler(DrataRaFive20SlotsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		long winnings = 0L;
		activity.locked = false;
		activity.reelList.clear();
		activity.reel5.reset();
		activity.reel4.reset();
		activity.reel3.reset();
		activity.reel2.reset();
		activity.reel1.reset();

		((TextView) activity.findViewById(R.id.infoText1))
				.setText("");
		((TextView) activity.findViewById(R.id.infoText2))
				.setText("");
		((TextView) activity.findViewById(R.id.infoText3))
				.setText("");

		// lineCount must not exceed 20, the length of payLineRows. Cells are numbered 1-15 and
		// index slotSymbols directly, so slotSymbols needs at least 16 entries.
		for (int i = 0; i < activity.lineCount; i++) {
			int[] line = PayLines.payLineRows[i];
			int[] arrayOfPositions =
					{activity.slotSymbols[line[0]], activity.slotSymbols[line[1]],
							activity.slotSymbols[line[2]], activity.slotSymbols[line[3]],
							activity.slotSymbols[line[4]]};

			long[] resultsArray = SlotPayouts.computePayout(arrayOfPositions);
			// Element 0 of the payout is scaled by the bet: for example, 5 with a bet of 2 adds 10
			// to winnings. Only lines whose element 0 is above zero are kept in reelList.
			if (resultsArray[0] > 0) {
				winnings += resultsArray[0] * activity.bet;
				activity.reelList.add(new SpinLine(line, resultsArray, activity.bet, i));
			}
		}
		RussianRoulettApp.analyticsTracker.trackEvent("AlienMafiaScrollingStarted", "Button", "betspin",
				(int) activity.bet * activity.lineCount);
		if (winnings > 0L) {
			// recordSpin runs before the balance label is filled, so the label shows
			// activity.balance as it stands after that call; uiHandler then receives message 0.
			activity.recordSpin(activity.balance, winnings);
			((TextView) activity.findViewById(R.id.resultText)).setText("You won: " + winnings);
			((TextView) activity.findViewById(R.id.totalBalance)).setText("" + activity.balance);
			activity.uiHandler.sendEmptyMessage(0);
		}
		if (winnings == 0L) {
			((TextView) activity.findViewById(R.id.resultText)).setText(R.string.noWinMessage);
		}
		ImageButton ibMoveLeft = (ImageButton) activity.findViewById(R.id.moveLeftButton);
		ibMoveLeft.setEnabled(true);
		ibMoveLeft.setBackgroundResource(R.drawable.moveLeftButtonBackground);
		ImageButton ibMaxBet = (ImageButton) activity.findViewById(R.id.maxBetButton);
		ibMaxBet.setEnabled(true);
		ibMaxBet.setImageResource(R.drawable.enabledButton);
		ImageButton ibAddCoin = (ImageButton) activity.findViewById(R.id.addCoinButton);
		ibAddCoin.setEnabled(true);
		ibAddCoin.setImageResource(R.drawable.enabledButtonAlt);

		final ImageButton ibMoveRight = (ImageButton) activity.findViewById(R.id.moveRightButton);
		ibMoveRight.setEnabled(true);
		ibMoveRight.setImageResource(R.drawable.enabledButton);
		ImageButton ibLines = (ImageButton) activity.findViewById(R.id.linesButton);
		ibLines.setEnabled(true);
		ibLines.setImageResource(R.drawable.enabledButtonAlt);

	}
}
