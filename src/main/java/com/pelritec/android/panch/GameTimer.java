/*
 * Counts down twenty seconds for one round, writing the remaining seconds into the activity's
 * timer view once a second.
 */
package com.pelritec.android.panch;

import android.os.CountDownTimer;

final class GameTimer extends CountDownTimer {
    final PanchActivity activity;

    GameTimer(PanchActivity activity) {
        super(20000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // show Result dialog.
        activity.showDialog(1);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 19,400 ms remaining shows as 19.
        String displayedDuration = String.format(activity.timerFormat, millisUntilFinished / 1000);
        activity.timerView.setText(displayedDuration);
    }
}
