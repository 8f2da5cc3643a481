/*
 * Scores a finished Olympic spin. It clears the previous highlights and labels and checks the
 * first lineCount pay lines against slotValues, queuing each winning line in activity.pending. It
 * then records and shows the total win, re-enables the spin, line and bet buttons, and may start
 * the bonus game. Message 0 on uiHandler, the handler OlympicReelHandler posts its later indexes
 * to, starts the line-by-line display.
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

final class OlympicSpinStartHandler extends Handler {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicSpinStartHandler(DrataRaFive20SlotsOlympicActivity activity) {
    super();

    this.activity = activity;
  }


  @Override
  public final void handleMessage(Message message) {
    activity.ready = false;

    // pending is rebuilt on every spin, so lines from the previous spin never reach the display
    // chain.
    activity.pending.clear();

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
      // Each pay line row holds five indexes into slotValues, one cell per reel, read in reel
      // order.
      int[] lineReels = PayLines.payLineRows[i];
      int[] lineSymbols = new int[]{
          activity.slotValues[lineReels[0]],
          activity.slotValues[lineReels[1]],
          activity.slotValues[lineReels[2]],
          activity.slotValues[lineReels[3]],
          activity.slotValues[lineReels[4]]
      };
      // result[0] is the line's multiplier, zero for no win, and result[1] is the matching reel
      // count that the display handler later uses.
      long[] result = SlotPayouts.computePayout(lineSymbols);

      if (result[0] > 0) {
        totalWin += result[0] * activity.bet;
        activity.pending.add(new SpinLine(lineReels, result, activity.bet, i));
      }
    }

    int scatterCount = SlotPayouts.countScatters(activity.slotValues);

    // The cast applies to bet alone before the multiply by lineCount, so bet 2 on 10 lines logs
    // 20.
    RussianRoulettApp.analyticsTracker.trackEvent("OlympicMafiaScrollingStarted", "Button", "betspin", (int) activity.bet * activity.lineCount);

    if (totalWin > 0) {
      // recordSpin runs before the balance label is read, so the label shows the balance as
      // recordSpin leaves it.
      activity.recordSpin(activity.balance, totalWin);
      TextView msgWin = (TextView)activity.findViewById(ViewIds.resultText);
      msgWin.setText("You won: " + totalWin);
      TextView tokens = (TextView)activity.findViewById(ViewIds.tokenBalance);
      tokens.setText("" + activity.balance);

      activity.uiHandler.sendEmptyMessage(0);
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

    // Three or more scatters anywhere in slotValues start the bonus game, and only after the
    // buttons are re-enabled.
    if (scatterCount > 2) {
      DrataRaFive20SlotsOlympicActivity.startBonusGame(activity);
    }
  }
}
