/*
 * Scores a finished spin and gives control back to the player. It empties pendingActions, clears
 * highlights, checks the first lineCount pay lines against bitmapIds with SlotPayouts and queues
 * each winning line as a SpinLine. A positive total goes to recordSpin and the labels, and message
 * 0 to uiHandler starts the line-by-line display; otherwise the no-win text is shown. Last, the
 * spin button and the four bet and line buttons are re-enabled, and setBetLevel gets the scatter
 * count.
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

final class AbstractSpinStartHandler extends Handler {
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractSpinStartHandler(DrataRaFive20SlotsAbstractActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.activity.dirty = false;
        // Clearing first means pendingActions holds only this spin's wins when the display starts
        // at index 0.
        this.activity.pendingActions.clear();
        this.activity.reel5.reset();
        this.activity.reel4.reset();
        this.activity.reel3.reset();
        this.activity.reel2.reset();
        this.activity.reel1.reset();
        ((TextView) this.activity.findViewById(ViewIds.firstWinLabel)).setText("");
        ((TextView) this.activity.findViewById(ViewIds.secondWinLabel)).setText("");
        ((TextView) this.activity.findViewById(ViewIds.thirdWinLabel)).setText("");
        long total = 0;
        // Only the first lineCount rows of PayLines.payLineRows are scored. Each row gives five
        // positions into bitmapIds, one per reel.
        for (int i = 0; i < this.activity.lineCount; i++) {
            int[] lineInfo = PayLines.payLineRows[i];
            // result[0] is the line's multiplier and result[1] is the matching-reel count that the
            // reel handler reads later.
            long[] result = SlotPayouts.computePayout(new int[]{this.activity.bitmapIds[lineInfo[0]], this.activity.bitmapIds[lineInfo[1]], this.activity.bitmapIds[lineInfo[2]], this.activity.bitmapIds[lineInfo[3]], this.activity.bitmapIds[lineInfo[4]]});
            if (result[0] > 0) {
                // Each winning line adds bet × multiplier; for example, 2 per line at 15
                // adds 30. Only lines with a positive multiplier are queued for display.
                total += this.activity.bet * result[0];
                this.activity.pendingActions.add(new SpinLine(lineInfo, result, this.activity.bet, i));
            }
        }
        // Scatters are counted over all of bitmapIds, not per line, and are used only by
        // setBetLevel at the end.
        int scatters2 = SlotPayouts.countScatters(this.activity.bitmapIds);
        // The logged value is bet × lineCount; for example, 5 per line on 20 lines logs
        // 100.
        RussianRoulettApp.analyticsTracker.trackEvent(new StringBuilder(String.valueOf(this.activity.getGameName())).append("ScrollingStarted").toString(), "Button", "betspin", (int) this.activity.bet * this.activity.lineCount);
        if (total > 0) {
            // recordSpin gets the balance read just before the call together with the total. The
            // balance label is written afterwards, from the field's value once recordSpin returns.
            this.activity.recordSpin(this.activity.balance, total);
            ((TextView) this.activity.findViewById(ViewIds.resultText)).setText("You won: " + total);
            ((TextView) this.activity.findViewById(ViewIds.tokenBalance)).setText("" + this.activity.balance);
            // This is sent only when total is positive, which means at least one line was queued,
            // so index 0 exists.
            this.activity.uiHandler.sendEmptyMessage(0);
        }
        if (total == 0) {
            ((TextView) this.activity.findViewById(ViewIds.resultText)).setText(StringIds.noWinMessage);
        }
        // The buttons are restored whether or not the spin won.
        ImageButton spinButton = (ImageButton) this.activity.findViewById(ViewIds.spinButton);
        spinButton.setEnabled(true);
        spinButton.setBackgroundResource(this.activity.getSpinButtonBackgroundId());
        ImageButton leftButton = (ImageButton) this.activity.findViewById(ViewIds.decreaseBetButton);
        leftButton.setEnabled(true);
        leftButton.setImageResource(DrawableIds.decreaseIcon);
        ImageButton rightButton = (ImageButton) this.activity.findViewById(ViewIds.increaseBetButton);
        rightButton.setEnabled(true);
        rightButton.setImageResource(DrawableIds.increaseIcon);
        ImageButton downButton = (ImageButton) this.activity.findViewById(ViewIds.decreaseLinesButton);
        downButton.setEnabled(true);
        downButton.setImageResource(DrawableIds.decreaseIcon);
        ImageButton upButton = (ImageButton) this.activity.findViewById(ViewIds.increaseLinesButton);
        upButton.setEnabled(true);
        upButton.setImageResource(DrawableIds.increaseIcon);
        this.activity.setBetLevel(scatters2);
    }
}
