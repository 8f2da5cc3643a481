/*
 * Click handler that closes its dialog, logs a showBuyMoreTokens / runFacebook event with value 1,
 * and then passes the stored activity to DialogFactory.shareOnFacebook.
 */
package com.dratara.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pelritec.android.server.app.RussianRoulettApp;

final class FacebookShareClickListener implements View.OnClickListener {

      private final Dialog dialog;
      private final Activity activity;

      FacebookShareClickListener(final Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
      }

      @Override
      public final void onClick(final View v) {
        // Dismissing first means this dialog is already closed when the share call runs.
        this.dialog.dismiss();
        RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlots", "showBuyMoreTokens", "runFacebook", 1);
        DialogFactory.shareOnFacebook(activity);
      }

    }
