/*
 * Opens the token purchase dialog over the Olympic slots activity with the same fixed string key
 * as OlympicBuyTokensListener, ignoring which button was pressed.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class OlympicBuyTokensAltListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicBuyTokensAltListener(final DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TokenPurchaseDialog.showDialog(activity, "ms_test_get");
  }
}
