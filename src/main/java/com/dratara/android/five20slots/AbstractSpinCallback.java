/*
 * Reel listener that brackets a spin. onTick clears every reel highlight and the three win labels
 * and sets stopped, which makes AbstractReelHandler skip queued lines. onStopped clears stopped,
 * reloads bitmapIds from getVisibleSymbols and then sends message 0 to spinFinishHandler.
 */
package com.dratara.android.five20slots;

import android.widget.TextView;

import com.dratara.android.five20slots.slots.ReelListener;

final class AbstractSpinCallback implements ReelListener {
    final DrataRaFive20SlotsAbstractActivity activity;

    AbstractSpinCallback(DrataRaFive20SlotsAbstractActivity activity2) {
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
        this.activity.stopped = true;
    }

    @Override
    public final void onStopped() {
        activity.stopped = false;
        // The symbols are read before the message is sent, so whatever handles message 0 sees the
        // new reel faces.
        this.activity.bitmapIds = activity.getVisibleSymbols();
        this.activity.spinFinishHandler.sendEmptyMessage(0);

    }
}
