/*
 * Click handler that sends a showBuyMoreTokens / dissmiss event with value 0 to the app-wide
 * analytics tracker, then closes its dialog.
 */
package com.dratara.android.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelritec.android.server.app.RussianRoulettApp;

final class BuyTokensDismissClickListener implements View.OnClickListener {

      private final Dialog dialog;

      BuyTokensDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
      }

      @Override
      public final void onClick(final View v) {
        // Logging comes first, so the event is recorded before dismiss runs.
        RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlots", "showBuyMoreTokens", "dissmiss", 0);
        this.dialog.dismiss();
      }

    }
