/*
 * Closes the result dialog and ends the round. It returns the value it was given as bet (the
 * score, from DialogFactory) in a "bet" extra with result code 0, then finishes the activity.
 */
package com.pelritec.android.panch.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelritec.android.panch.PanchActivity;

final class ResultClickListener implements View.OnClickListener {
    private final long bet;
    private final PanchActivity activity;
    private final Dialog dialog;

    ResultClickListener(long bet, PanchActivity activity, Dialog dialog) {
        this.bet = bet;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("bet", bet);
        activity.setResult(0, data);
        dialog.dismiss();
        activity.finish();
    }
}
