/*
 * At onTick it clears the scuba reel highlights and win labels and sets finished. At onStopped it
 * clears finished and requests scoring.
 */
package com.dratara.android.five20slots;

import android.widget.TextView;

import com.dratara.android.five20slots.slots.ReelListener;

final class ScubaSpinCallback implements ReelListener {
  final DrataRaFive20SlotsScubaActivity activity;

  ScubaSpinCallback(DrataRaFive20SlotsScubaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    activity.reel5.reset();
    activity.reel4.reset();
    activity.reel3.reset();
    activity.reel2.reset();
    activity.reel1.reset();

    ((TextView)activity.findViewById(ViewIds.firstWinLabel)).setText((CharSequence)"");
    ((TextView)activity.findViewById(ViewIds.secondWinLabel)).setText((CharSequence)"");
    ((TextView)activity.findViewById(ViewIds.thirdWinLabel)).setText((CharSequence)"");

    // While finished is true, ScubaReelHandler returns early and posts no further lines.
    activity.finished = true;
  }

  @Override
  public final void onStopped() {
    activity.finished = false;
    // visibleSymbols is refreshed from the stopped reels before message 0 goes to spinHandler, so
    // its handler reads the new symbols.
    activity.visibleSymbols = activity.getVisibleSymbols();
    activity.spinHandler.sendEmptyMessage(0);
  }
}
