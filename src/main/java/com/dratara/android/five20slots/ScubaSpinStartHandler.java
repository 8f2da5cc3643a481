/*
 * Scores a finished scuba spin. It clears the previous highlights and labels, checks the first
 * lineCount pay lines against visibleSymbols, and queues each winning line in
 * activity.pendingReels. It then records and shows the total win and re-enables the spin, line and
 * bet buttons. Message 0 on animationHandler, the handler ScubaReelHandler posts its later indexes
 * to, begins the line-by-line display.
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

final class ScubaSpinStartHandler extends Handler {
  final DrataRaFive20SlotsScubaActivity activity;

  ScubaSpinStartHandler(DrataRaFive20SlotsScubaActivity activity) {
    super();

    this.activity = activity;
  }


  @Override
  public final void handleMessage(Message message) {
    activity.active = false;

    // pendingReels is rebuilt on every spin, so no line from the previous spin is replayed.
    activity.pendingReels.clear();

    activity.reel5.reset();
    activity.reel4.reset();
    activity.reel3.reset();
    activity.reel2.reset();
    activity.reel1.reset();

    TextView txtView  = (TextView)activity.findViewById(ViewIds.firstWinLabel);
    txtView.setText((CharSequence)"");
    TextView txtViewB = (TextView)activity.findViewById(ViewIds.secondWinLabel);
    txtViewB.setText((CharSequence)"");
    TextView txtViewC = (TextView)activity.findViewById(ViewIds.thirdWinLabel);
    txtViewC.setText((CharSequence)"");

    long totalWin = 0;

    // Only the first lineCount entries of PayLines.payLineRows are scored, so lineCount must not exceed
    // that table's length.
    for (int i = 0; i < activity.lineCount; i++) {
      // Each row gives five indexes into visibleSymbols, one cell per reel in reel order.
      int[] lineReels = PayLines.payLineRows[i];
      int[] lineSymbols = new int[] {
          activity.visibleSymbols[lineReels[0]],
          activity.visibleSymbols[lineReels[1]],
          activity.visibleSymbols[lineReels[2]],
          activity.visibleSymbols[lineReels[3]],
          activity.visibleSymbols[lineReels[4]]
      };
      // result[0] is the line multiplier, zero meaning no win, and result[1] is the matching reel
      // count ScubaReelHandler uses.
      long[] result = SlotPayouts.computePayout(lineSymbols);

      if (result[0] > 0) {
        // For example, multipliers 2 and 6 on two lines at bet 4 give totalWin 32 and two pending
        // entries in line order.
        totalWin += result[0] * activity.bet;
        activity.pendingReels.add(new SpinLine(lineReels, result, activity.bet, i));
      }
    }

    SlotPayouts.countScatters(activity.visibleSymbols);

    // The cast applies only to bet before the multiply by lineCount, so bet 3 on 5 lines logs 15.
    RussianRoulettApp.analyticsTracker.trackEvent("AlienMafiaScrollingStarted", "Button", "betspin", (int) activity.bet * activity.lineCount);

    if (totalWin > 0) {
      // recordSpin runs before the balance label is read, so the label shows the balance as
      // recordSpin leaves it.
      activity.recordSpin(activity.balance, totalWin);
      TextView msgWin = (TextView)activity.findViewById(ViewIds.resultText);
      msgWin.setText("You won: " + totalWin);
      TextView tokens = (TextView)activity.findViewById(ViewIds.tokenBalance);
      tokens.setText("" + activity.balance);

      // The display chain starts only when something was won, because pendingReels is empty
      // otherwise.
      activity.animationHandler.sendEmptyMessage(0);
    }

    if (totalWin == 0) {
      TextView msgWin = (TextView)activity.findViewById(ViewIds.resultText);
      msgWin.setText(StringIds.noWinMessage);
    }

    ImageButton btn;

    // All five controls are re-enabled with their normal images whether or not the spin won.
    btn = (ImageButton)activity.findViewById(ViewIds.spinButton);
    btn.setEnabled(true);
    btn.setBackgroundResource(DrawableIds.spinBackground);
    btn = (ImageButton)activity.findViewById(ViewIds.decreaseLinesButton);
    btn.setEnabled(true);
    btn.setImageResource(DrawableIds.decreaseIcon);
    btn = (ImageButton)activity.findViewById(ViewIds.increaseLinesButton);
    btn.setEnabled(true);
    btn.setImageResource(DrawableIds.increaseIcon);
    btn = (ImageButton)activity.findViewById(ViewIds.decreaseBetButton);
    btn.setEnabled(true);
    btn.setImageResource(DrawableIds.decreaseIcon);
    btn = (ImageButton)activity.findViewById(ViewIds.increaseBetButton);
    btn.setEnabled(true);
    btn.setImageResource(DrawableIds.increaseIcon);
  }
}
