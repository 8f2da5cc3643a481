/*
 * At onTick it clears the Olympic reel highlights and win labels and marks the activity busy. At
 * onStopped it unmarks it and asks for scoring.
 */
package com.dratara.android.five20slots;

import android.widget.TextView;

import com.dratara.android.five20slots.slots.ReelListener;

final class OlympicSpinCallback implements ReelListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicSpinCallback(DrataRaFive20SlotsOlympicActivity activity) {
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

    // busy stays true until onStopped, and OlympicReelHandler returns early while it is set.
    activity.busy = true;
  }

  @Override
  public final void onStopped() {
    activity.busy = false;
    // slotValues is refreshed from the stopped reels before message 0 reaches spinHandler, so
    // whatever handles that message sees the new symbols.
    activity.slotValues = DrataRaFive20SlotsOlympicActivity.visibleSymbols(activity);
    activity.spinHandler.sendEmptyMessage(0);
  }
}
