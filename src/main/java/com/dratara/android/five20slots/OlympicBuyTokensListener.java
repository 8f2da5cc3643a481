/*
 * Ignores the pressed button and opens the token purchase dialog over the Olympic slots activity,
 * handing it the activity and a fixed string key.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class OlympicBuyTokensListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicBuyTokensListener(DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TokenPurchaseDialog.showDialog(this.activity, "ms_test_get");
  }
}
