/*
 * Click handler that closes its dialog, logs a ClickOnMoreTokens / show event with value 0, and
 * then passes the stored activity to DialogFactory.showBuyMoreMoreDialog.
 */
package com.dratara.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pelritec.android.server.app.RussianRoulettApp;

final class ShowMoreTokensClickListener implements View.OnClickListener {

    private final Dialog dialog;
    private final Activity activity;

    ShowMoreTokensClickListener(final Dialog dialog, final Activity activity) {
      this.dialog = dialog;
      this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
      // Dismissing before the DialogFactory call means this dialog is already closed when that
      // call runs.
      dialog.dismiss();
      RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlots", "ClickOnMoreTokens", "show", 0);
      DialogFactory.showBuyMoreMoreDialog(activity);
    }

  }
