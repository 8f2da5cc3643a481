/*
 * Opens the token purchase dialog over the classic slots activity whenever any button of its
 * dialog is clicked, passing that activity and a fixed string key.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.slots.TokenPurchaseDialog;

final class ClassicBuyTokensListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsActivity activity;

  ClassicBuyTokensListener(DrataRaFive20SlotsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TokenPurchaseDialog.showDialog(this.activity, "ms_test_get");
  }
}
