/*
 * Whichever button is clicked, it opens the token purchase dialog over the scuba slots activity,
 * passing that activity and a fixed string key.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class ScubaBuyTokensListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsScubaActivity activity;

  ScubaBuyTokensListener(DrataRaFive20SlotsScubaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TokenPurchaseDialog.showDialog(this.activity, "ms_test_get");
  }
}
