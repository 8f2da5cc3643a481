/*
 * On any button of its dialog, calls the Olympic activity's static callSuperBackPressed helper
 * with the stored activity, leaving the back-press handling to that helper.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

final class OlympicExitDialogListener implements DialogInterface.OnClickListener {
  final DrataRaFive20SlotsOlympicActivity activity;

  OlympicExitDialogListener(DrataRaFive20SlotsOlympicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    DrataRaFive20SlotsOlympicActivity.callSuperBackPressed(activity);
  }
}
