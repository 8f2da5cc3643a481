/*
 * Message handler that shows a spin's winning lines one by one for the main slots activity.
 * msg.what indexes reelList, a list of SpinLine entries. Each message plays lineWinSound's first
 * form, clears all highlights and the three win labels, and, unless the activity is paused or
 * stopRequested is set, lights the line's matching reels, shows its pay line and writes the
 * amount. It then posts the next index to uiHandler, 3000 ms later after a shown win and 1 ms
 * otherwise, and stops after the last entry.
 */
package com.dratara.android.five20slots;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.dratara.android.five20slots.payout.PayLines;
import com.dratara.android.five20slots.payout.SpinLine;

final class ActivityReelHandler extends Handler {
    final DrataRaFive20SlotsActivity activity;

    ActivityReelHandler(DrataRaFive20SlotsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void handleMessage(Message msg) {
        // locked records whether this message showed a win, and so sets the delay before the next
        // line.
        this.activity.locked = false;
        this.activity.playSound(SoundIds.lineWinSound, true);
        this.activity.reel5.reset();
        this.activity.reel4.reset();
        this.activity.reel3.reset();
        this.activity.reel2.reset();
        this.activity.reel1.reset();
        TextView textView = (TextView) this.activity.findViewById(ViewIds.firstWinLabel);
        textView.setText("");
        TextView textViewB = (TextView) this.activity.findViewById(ViewIds.secondWinLabel);
        textViewB.setText("");
        TextView textViewC = (TextView) this.activity.findViewById(ViewIds.thirdWinLabel);
        textViewC.setText("");
        // An index at or past the list's end, or an empty list, ends the chain without posting
        // further messages.
        if (!this.activity.paused && !this.activity.stopRequested && this.activity.reelList.size() != 0 && this.activity.reelList.size() > msg.what) {
            SpinLine line = (SpinLine) this.activity.reelList.get(msg.what);
            int[] slotArray = {this.activity.slotSymbols[line.positions[0]], this.activity.slotSymbols[line.positions[1]], this.activity.slotSymbols[line.positions[2]], this.activity.slotSymbols[line.positions[3]], this.activity.slotSymbols[line.positions[4]]};
            long[] winInfo = line.result;
            if (winInfo[0] > 0) {
                this.activity.playSound(SoundIds.lineWinSound, false);
                TextView target = null;
                // winInfo[1] is the count of matching reels from the left, and the cases fall
                // through. For example, 4 lights reels 4 down to 1. Counts outside 1 to 5 light
                // nothing.
                switch ((int) winInfo[1]) {
                    case 5:
                        this.activity.reel5.setActiveReel(line.positions[4]);
                    case 4:
                        this.activity.reel4.setActiveReel(line.positions[3]);
                    case 3:
                        this.activity.reel3.setActiveReel(line.positions[2]);
                    case 2:
                        this.activity.reel2.setActiveReel(line.positions[1]);
                    case 1:
                        this.activity.reel1.setActiveReel(line.positions[0]);
                        break;
                }
                this.activity.showPayLine(line.lineIndex);
                this.activity.locked = true;
                // The 1-based line number picks one of the three labels. Other groups leave target
                // null, so no amount is shown.
                switch (PayLines.getSymbolGroup(line.lineIndex + 1)) {
                    case 1:
                        target = textView;
                        break;
                    case 2:
                        target = textViewB;
                        break;
                    case 3:
                        target = textViewC;
                        break;
                }
                if (target != null) {
                    // The shown amount is bet times the line multiplier, for example 5 × 20
                    // = 100.
                    target.setText("" + (this.activity.bet * winInfo[0]));
                    target.setTextColor(PayLines.colors[line.lineIndex]);
                }
            }
            // Only the next index is posted, so lines appear in list order.
            if (msg.what + 1 < this.activity.reelList.size()) {
                this.activity.uiHandler.sendEmptyMessageDelayed(msg.what + 1, this.activity.locked ? 3000 : 1);
            }
        }
    }
}
