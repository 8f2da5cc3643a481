/*
 * Closes the settings dialog when its dismiss area is tapped. It logs an analytics event and calls
 * refreshBalance, so the balance text is redrawn and the default bet recomputed. Only then is the
 * dialog dismissed.
 */
package com.dratara.android.blackjack;

import android.app.Dialog;
import android.view.View;

import com.pelritec.android.server.app.RussianRoulettApp;

final class SettingsDismissListener implements View.OnClickListener {
  private final Dialog dialog;

  SettingsDismissListener(final DrataRaBlackjackActivity activity, final Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public final void onClick(final android.view.View arg0) {
    RussianRoulettApp.analyticsTracker.trackEvent("RussianRouletSlots", "clickOnDissmiss", "dissmiss", 0);
    this.activity.refreshBalance();
    this.dialog.dismiss();
  }

  /** Field activity. */
  final DrataRaBlackjackActivity activity;
}
