/*
 * Reel thread for the Olympic screen. spin advances every reel in activity.reels once the
 * inherited stopDeadline has passed, and tick redraws them all.
 */
package com.dratara.android.five20slots;

import android.content.Context;
import android.os.Handler;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelThread;

final class OlympicSlotTicker extends ReelThread {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicSlotTicker(DrataRaFive20SlotsOlympicActivity activity, Context context, Handler handler) {
    super(context, handler);

    this.activity = activity;
  }

  @Override
  protected final void spin() {
    long time = System.currentTimeMillis();
    // diff is the milliseconds left until stopDeadline, so zero or less means the deadline has
    // been reached.
    long diff = stopDeadline - time;

    // Advance the reels once the deadline has passed.
    if (diff <= 0) {
      for (MsSlotView view : activity.reels) {
        view.advance(activity);
      }
    }
  }

  @Override
  protected final void tick() {
    for (MsSlotView view : activity.reels) {
      view.draw();
    }
  }
}
