/*
 * Shows the winning pay lines of the latest scuba spin one after another, driven by messages whose
 * what field indexes activity.pendingReels. Each message clears the reel highlights and the three
 * win labels. Then, unless the activity is paused or its finished flag is set, it lights the
 * matching reels of that SpinLine, shows its pay line and writes its win. It then posts the next
 * index to animationHandler.
 */
package com.dratara.android.five20slots;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.dratara.android.five20slots.payout.PayLines;
import com.dratara.android.five20slots.payout.SpinLine;

final class ScubaReelHandler extends Handler {
  final DrataRaFive20SlotsScubaActivity activity;

  ScubaReelHandler(DrataRaFive20SlotsScubaActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnusedAssignment"})
  public final void handleMessage(Message message) {
    // active stays false unless this message shows a winning line, and it then picks the delay
    // before the next index.
    activity.active = false;

    activity.playReelSound(SoundIds.lineWinSound, true);

    activity.reel5.reset();
    activity.reel4.reset();
    activity.reel3.reset();
    activity.reel2.reset();
    activity.reel1.reset();

    TextView txtView = (TextView)activity.findViewById(ViewIds.firstWinLabel);
    txtView.setText((CharSequence)"");
    TextView txtViewB = (TextView)activity.findViewById(ViewIds.secondWinLabel);
    txtViewB.setText((CharSequence)"");
    TextView txtViewC = (TextView)activity.findViewById(ViewIds.thirdWinLabel);
    txtViewC.setText((CharSequence)"");

    if (activity.paused) return;

    // finished is set by ScubaSpinCallback.onTick and cleared in onStopped. Returning while it is
    // set posts no later index, which ends the chain.
    if (activity.finished) return;

    if (activity.pendingReels.size() == 0) return;

    // An index past the list, such as what 2 with two pending lines, ends the chain the same way.
    if (activity.pendingReels.size() <= message.what) return;

    SpinLine spinLine = activity.pendingReels.get(message.what);
    int[] reels = spinLine.positions;
    int[] lineSymbols = new int[]{
        activity.visibleSymbols[reels[0]],
        activity.visibleSymbols[reels[1]],
        activity.visibleSymbols[reels[2]],
        activity.visibleSymbols[reels[3]],
        activity.visibleSymbols[reels[4]]
    };
    long[] result = spinLine.result;

    if (result[0] > 0) {
      TextView appropriateView = null;
      activity.playReelSound(SoundIds.lineWinSound, false);

      // NOTE:  The following cannot (seriously, cannot) have breaks.  Fall through ahoy!
      switch ((int)result[1]) {
        // result[1] is the count of matching reels from reel 1. Entering at that case and falling
        // through lights it and every lower reel, so 2 lights reel 2 at reels[1] and reel 1 at
        // reels[0]. Values outside 1 to 5 light none.
        case 5:
          activity.reel5.setActiveReel(reels[4]);
        case 4:
          activity.reel4.setActiveReel(reels[3]);
        case 3:
          activity.reel3.setActiveReel(reels[2]);
        case 2:
          activity.reel2.setActiveReel(reels[1]);
        case 1:
          activity.reel1.setActiveReel(reels[0]);
      }

      activity.showPayLine(spinLine.lineIndex);

      activity.active = true;

      // The group is looked up by the 1-based line number. Groups 1 to 3 choose one of the three
      // labels, and any other value leaves appropriateView null, so nothing is written.
      int symbolGroup = PayLines.getSymbolGroup(spinLine.lineIndex + 1);

      switch (symbolGroup) {
        case 1:
          appropriateView = (TextView)activity.findViewById(ViewIds.firstWinLabel);
          break;
        case 2:
          appropriateView = (TextView)activity.findViewById(ViewIds.secondWinLabel);
          break;
        case 3:
          appropriateView = (TextView)activity.findViewById(ViewIds.thirdWinLabel);
          break;
      }

      if (appropriateView != null)  {
        // Shows the multiplier times the activity's current bet, so result[0] 4 at bet 3 shows 12,
        // colored by line index from PayLines.colors.
        appropriateView.setText("" + result[0] * activity.bet);
        appropriateView.setTextColor(PayLines.colors[spinLine.lineIndex]);
      }
    }

    // Each index posts the next after 3000 ms when it showed a line and after 1 ms when not, until
    // the last pending line.
    if (message.what + 1 < activity.pendingReels.size())
      activity.animationHandler.sendEmptyMessageDelayed(
        message.what + 1,
          (activity.active) ? 3000 : 1
      );
  }
}
