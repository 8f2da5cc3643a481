/*
 * Handles the prompt dialog's button: it dismisses the dialog, then starts the round's countdown
 * through the activity, which also redraws the counter.
 */
package com.pelritec.android.panch.dialog;

import android.app.Dialog;
import android.view.View;

import com.pelritec.android.panch.PanchActivity;

final class CloseClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final PanchActivity activity;

    CloseClickListener(Dialog dialog, PanchActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.startTimer();
    }
}
