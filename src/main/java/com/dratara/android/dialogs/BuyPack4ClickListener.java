/*
 * Handles the fourth token-pack button: it closes the pack dialog, records an analytics event
 * whose value is the pack number 4, then starts a store purchase of that pack for the activity
 * given at construction.
 */
package com.dratara.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.billing.BillingLauncher;

final class BuyPack4ClickListener implements View.OnClickListener {

      private final Dialog dialog;
      private final Activity activity;

      BuyPack4ClickListener(final Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
      }

      @Override
      public final void onClick(final View v) {
        this.dialog.dismiss();
        RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlots", "showBuyMoreTokens", "ms_test_get", 4);
        // The product id ends in the same pack number as the event value.
        BillingLauncher.startPurchase(activity, "ms_test_get_4");
      }

    }
