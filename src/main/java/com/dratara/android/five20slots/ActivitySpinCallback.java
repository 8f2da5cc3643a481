/*
 * Reel listener that brackets a spin for the main slots activity. onTick clears reel highlights
 * and win labels and sets stopRequested, which makes ActivityReelHandler skip its queued lines.
 * onStopped clears the flag, reloads slotSymbols from visibleSymbols and then sends message 0 to
 * spinHandler.
 */
package com.dratara.android.five20slots;

import android.widget.TextView;

import com.dratara.android.five20slots.slots.ReelListener;

final class ActivitySpinCallback implements ReelListener {
    final DrataRaFive20SlotsActivity activity;

    ActivitySpinCallback(DrataRaFive20SlotsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onTick() {
        this.activity.reel5.reset();
        this.activity.reel4.reset();
        this.activity.reel3.reset();
        this.activity.reel2.reset();
        this.activity.reel1.reset();
        ((TextView) this.activity.findViewById(ViewIds.firstWinLabel)).setText("");
        ((TextView) this.activity.findViewById(ViewIds.secondWinLabel)).setText("");
        ((TextView) this.activity.findViewById(ViewIds.thirdWinLabel)).setText("");
        this.activity.stopRequested = true;
    }

    @Override
    public final void onStopped() {
        activity.stopRequested = false;
        // The symbols are refreshed before message 0 is sent, so its handler reads the faces that
        // just stopped.
        this.activity.slotSymbols = activity.visibleSymbols();
        this.activity.spinHandler.sendEmptyMessage(0);

    }
}
